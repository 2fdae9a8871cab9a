/*
 * Contact-card message tagged MessageType.CONTACT, holding a user's uuid, name and profile image
 * under "uuid", "name" and "profile_pic"; only name and image have getters.
 */
package io.zenvelin.core.data.domain.chats.message;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import app.chat.messagetype.MessageType;

public final class ContactMessage extends Message {

  @SerializedName("uuid")
  private final String userUuid;

  @SerializedName("name")
  private final String userName;

  @SerializedName("profile_pic")
  private final MessageImage profileImage;

  public ContactMessage(String userUuid, String userName,
      MessageImage profileImage, List<QuickReply> quickReplies) {
    super(MessageType.CONTACT, quickReplies);
    this.userUuid = userUuid;
    this.userName = userName;
    this.profileImage = profileImage;
  }

  public MessageImage getProfileImage() {
    return profileImage;
  }

  public String getUserName() {
    return userName;
  }
}
