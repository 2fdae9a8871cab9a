/*
 * Calculator chat message tagged MessageType.CALCULATOR, holding a title, description and url
 * under same-named JSON keys and passing its quick replies up to Message; only title and
 * description have getters.
 */
package io.zenvelin.core.data.domain.chats.message;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import app.chat.messagetype.MessageType;

public final class CalculatorMessage extends Message {
  @SerializedName("title")
  private final String title;

  @SerializedName("description")
  private final String description;

  @SerializedName("url")
  private final String url;

  public CalculatorMessage(String title, String description, String url,
      List<QuickReply> quickReplies) {
    super(MessageType.CALCULATOR, quickReplies);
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
