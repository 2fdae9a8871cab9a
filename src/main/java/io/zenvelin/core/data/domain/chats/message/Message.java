/*
 * Base of every chat message type: it stores the MessageType both as a label string under "type"
 * and as a cached enum, plus the quick replies shown with the message. Subclasses pass a fixed
 * type to the constructor; getType rebuilds the enum from the label when the enum field is null.
 */
package io.zenvelin.core.data.domain.chats.message;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import app.annotation.ExcludeField;
import app.chat.messagetype.MessageType;

public abstract class Message implements Serializable {

  @SerializedName("type")
  private final String typeKey;

  @ExcludeField
  private MessageType type;

  @SerializedName("quick_replies")
  private final List<QuickReply> quickReplies;

  public Message(MessageType type, List<QuickReply> quickReplies) {
    this.type = type;
    this.typeKey = type == null ? null : type.getLabel();
    this.quickReplies = quickReplies;
  }

  /**
   * Unlike CarouselItem.getType, this calls MessageType.fromKey even when typeKey is null and
   * keeps retrying while the result stays null.
   */
  public MessageType getType() {
    if (type == null) {
      type = MessageType.fromKey(typeKey);
    }
    return type;
  }

  @SuppressWarnings("unused")
  public String getTypeKey() {
    return typeKey;
  }

}
