/*
 * File message tagged MessageType.FILE, carrying mime type, title, file name, url and uuid; only
 * the file name and title have getters.
 */
package io.zenvelin.core.data.domain.chats.message;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import app.chat.messagetype.MessageType;

public final class FileMessage extends Message {
  @SerializedName("mime_type")
  private final String mimeType;

  @SerializedName("title")
  private final String title;

  @SerializedName("filename")
  private final String fileName;

  @SerializedName("url")
  private final String url;

  @SerializedName("uuid")
  private final String uuid;

  /**
   * uuid comes last, after quickReplies, unlike the field order, so positional callers must pass
   * it at the end.
   */
  public FileMessage(String mimeType, String title, String fileName, String url,
      List<QuickReply> quickReplies, String uuid) {
    super(MessageType.FILE, quickReplies);
    this.mimeType = mimeType;
    this.title = title;
    this.fileName = fileName;
    this.url = url;
    this.uuid = uuid;
  }

  public String getFileName() {
    return fileName;
  }

  public String getTitle() {
    return title;
  }

  /**
   * Checks only for null, so an empty title still counts as present.
   */
  public boolean hasTitle() {
    return title != null;
  }
}
