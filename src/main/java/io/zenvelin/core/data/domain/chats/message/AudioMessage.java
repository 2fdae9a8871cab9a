package io.zenvelin.core.data.domain.chats.message;

import java.util.List;

import json.JsonKey;

import app.chat.messagetype.MessageType;

public final class AudioMessage extends Message {

  @JsonKey("url")
  private final String url;

  /**
   * Length in seconds as a float, sent under the JSON key "duration".
   */
  @JsonKey("duration")
  private final float durationSec;

  public AudioMessage(String url, float durationSec, List<QuickReply> quickReplies) {
    super(MessageType.AUDIO, quickReplies);
    this.url = url;
    this.durationSec = durationSec;
  }
}
