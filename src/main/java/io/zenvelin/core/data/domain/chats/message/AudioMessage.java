/*
 * Audio chat message tagged MessageType.AUDIO through Message, carrying the clip's URL and a float
 * duration in seconds under JSON keys "url" and "duration".
 */
package io.zenvelin.core.data.domain.chats.message;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import app.chat.messagetype.MessageType;

public final class AudioMessage extends Message {

  @SerializedName("url")
  private final String url;

  @SerializedName("duration")
  private final float durationSec;

  public AudioMessage(String url, float durationSec, List<QuickReply> quickReplies) {
    super(MessageType.AUDIO, quickReplies);
    this.url = url;
    this.durationSec = durationSec;
  }
}
