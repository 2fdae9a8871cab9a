/*
 * Drug-interaction message tagged MessageType.DRUG_INTERACTION: a title and a list of Interaction
 * entries read from "interactions".
 */
package io.zenvelin.core.data.domain.chats.message;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import app.chat.messagetype.MessageType;

public final class DrugInteractionMessage extends Message {

  @SerializedName("title")
  private final String title;

  @SerializedName("interactions")
  private final List<Interaction> interactions;

  public DrugInteractionMessage(String title, List<Interaction> interactions,
      List<QuickReply> quickReplies) {
    super(MessageType.DRUG_INTERACTION, quickReplies);
    this.title = title;
    this.interactions = interactions;
  }

  public List<Interaction> getInteractions() {
    return interactions;
  }

  public String getTitle() {
    return title;
  }

  /**
   * False for both a null and an empty list, so "interactions": [] is treated just like a missing
   * key.
   */
  public boolean hasInteractions() {
    return this.interactions != null && !this.interactions.isEmpty();
  }
}
