/*
 * Image message tagged MessageType.IMAGE, carrying title, description, a MessageImage, a uuid and
 * tags; only the image has a getter.
 */
package io.zenvelin.core.data.domain.chats.message;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import app.chat.messagetype.MessageType;

public final class ImageMessage extends Message {

  @SerializedName("title")
  private final String title;

  @SerializedName("description")
  private final String description;

  @SerializedName("image")
  private final MessageImage image;

  @SerializedName("uuid")
  private final String uuid;

  @SerializedName("tags")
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
   * Checks only that the MessageImage wrapper exists; the wrapper may still hold neither a
   * thumbnail nor a full-size image, which MessageImage.hasImage tests.
   */
  public boolean hasImage() {
    return image != null;
  }
}
