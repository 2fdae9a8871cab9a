/*
 * Link shown as the source of a message: url, optional title, and a flag from "external_browser"
 * saying whether to open it in an external browser.
 */
package io.zenvelin.core.data.domain.chats.message;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class Source implements Serializable {

  @SerializedName("url")
  private final String url;

  @SerializedName("title")
  private final String title;

  @SuppressWarnings("FieldCanBeLocal")
  @SerializedName("external_browser")
  private final boolean openInExternalBrowser;

  public Source(String url, String title, boolean openInExternalBrowser) {
    this.url = url;
    this.title = title;
    this.openInExternalBrowser = openInExternalBrowser;
  }

  /**
   * Shortcut for a bare link: the title is null and openInExternalBrowser is false.
   */
  public static Source fromUrl(String url) {
    return new Source(url, null, false);
  }

  public String getTitle() {
    return title;
  }

  public String getUrl() {
    return url;
  }

  public boolean isOpenInExternalBrowser() {
    return openInExternalBrowser;
  }
}
