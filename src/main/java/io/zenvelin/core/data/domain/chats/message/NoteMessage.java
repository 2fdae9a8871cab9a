package io.zenvelin.core.data.domain.chats.message;

import java.util.List;

import json.JsonKey;

import app.chat.messagetype.MessageType;

public final class NoteMessage extends Message {

  @JsonKey("title")
  private String title;

  /**
   * No getter; uuid only travels through JSON. The title is the only field readable here.
   */
  @JsonKey("uuid")
  private final String uuid;

  public NoteMessage(String title, String uuid, List<QuickReply> quickReplies) {
    super(MessageType.NOTE, quickReplies);
    this.title = title;
    this.uuid = uuid;
  }

  public String getTitle() {
    return title;
  }
}
