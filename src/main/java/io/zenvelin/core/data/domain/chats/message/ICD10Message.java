package io.zenvelin.core.data.domain.chats.message;

import java.util.List;

import json.JsonKey;

import app.chat.messagetype.MessageType;

public class ICD10Message extends Message {
  @JsonKey("title")
  private final String title;

  @JsonKey("description")
  private final String description;

  /**
   * There is no getter; url only travels through JSON.
   */
  @JsonKey("url")
  private final String url;

  /**
   * Always tagged ICD10. This class is not final, unlike the other message types.
   */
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
