package io.zenvelin.core.data.domain.chats.message;

import java.util.List;

import json.JsonKey;

import app.chat.messagetype.MessageType;

public final class ImageMessage extends Message {

  @JsonKey("title")
  private final String title;

  @JsonKey("description")
  private final String description;

  @JsonKey("image")
  private final MessageImage image;

  /**
   * uuid and tags have no getters; they only travel through JSON.
   */
  @JsonKey("uuid")
  private final String uuid;

  @JsonKey("tags")
  private final List<String> tags;

  public ImageMessage(String title, String description, MessageImage image,
      List<QuickReply> replies, String uuid, List<String> tags) {
    super(MessageType.IMAGE, replies);
    this.title = title;
    this.description = description;
    this.image = image;
    this.uuid = uuid;
    this.tags = tags;
  }


  public MessageImage getImage() {
    return image;
  }

  /**
   * Checks only the wrapper. A MessageImage with neither size set still passes; use
   * MessageImage.hasImage for that.
   */
  public boolean hasImage() {
    return image != null;
  }
}
