/*
 * One quick-reply option: key maps to JSON "reply" and title to "display".
 */
package io.zenvelin.core.data.domain.chats.message;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class QuickReply implements Serializable {
  @SerializedName("reply")
  private String key;

  @SerializedName("display")
  private String title;

  /**
   * The title comes first although key is assigned first: new QuickReply("Yes", "yes") gives
   * display "Yes" and reply "yes".
   */
  public QuickReply(String title, String key) {
    this.key = key;
    this.title = title;
  }

  public String getKey() {
    return key;
  }

  public String getTitle() {
    return title;
  }

}
