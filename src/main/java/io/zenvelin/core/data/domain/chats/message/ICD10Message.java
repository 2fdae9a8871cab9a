/*
 * ICD10 message tagged MessageType.ICD10 with title, description and url. Unlike most message
 * classes here it is not final, so it can be subclassed.
 */
package io.zenvelin.core.data.domain.chats.message;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import app.chat.messagetype.MessageType;

public class ICD10Message extends Message {
  @SerializedName("title")
  private final String title;

  @SerializedName("description")
  private final String description;

  @SerializedName("url")
  private final String url;

  public ICD10Message(String title, String description, String url,
      List<QuickReply> quickReplies) {
    super(MessageType.ICD10, quickReplies);
    this.title = title;
    this.description = description;
    this.url = url;
  }

  public String getDescription() {
    return description;
  }

  public String getTitle() {
    return title;
  }

}
