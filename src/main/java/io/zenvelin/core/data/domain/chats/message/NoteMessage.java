/*
 * Note message tagged MessageType.NOTE, carrying a title and a uuid; only the title has a getter.
 */
package io.zenvelin.core.data.domain.chats.message;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import app.chat.messagetype.MessageType;

public final class NoteMessage extends Message {

  @SerializedName("title")
  private String title;

  @SerializedName("uuid")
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
