/*
 * Drug-information message tagged MessageType.DRUG_INFO, carrying a name, drug class, description
 * and an optional Source under JSON keys such as "drug_class" and "source", plus quick replies
 * passed to Message.
 */
package io.zenvelin.core.data.domain.chats.message;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import app.chat.messagetype.MessageType;

public final class DrugInfoMessage extends Message {

  @SerializedName("name")
  private final String name;

  @SerializedName("drug_class")
  private final String drugClass;

  @SerializedName("description")
  private final String description;

  @SerializedName("source")
  private final Source source;

  public DrugInfoMessage(String name, String drugClass, String description,
      Source source, List<QuickReply> quickReplies) {
    super(MessageType.DRUG_INFO, quickReplies);
    this.name = name;
    this.drugClass = drugClass;
    this.description = description;
    this.source = source;
  }

  public String getDescription() {
    return description;
  }

  public String getDrugClass() {
    return drugClass;
  }

  public String getName() {
    return name;
  }

  public Source getSource() {
    return source;
  }

  /**
   * A null check only: getSource returns null when no source came with the message, so callers
   * test this first.
   */
  public boolean hasSource() {
    return source != null;
  }

}
