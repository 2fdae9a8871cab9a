package io.zenvelin.core.data.domain.chats.message;

import java.io.Serializable;

import json.JsonKey;

public final class Source implements Serializable {

  @JsonKey("url")
  private final String url;

  @JsonKey("title")
  private final String title;

  /**
   * Serialized under "external_browser".
   */
  @SuppressWarnings("FieldCanBeLocal")
  @JsonKey("external_browser")
  private final boolean openInExternalBrowser;

  public Source(String url, String title, boolean openInExternalBrowser) {
    this.url = url;
    this.title = title;
    this.openInExternalBrowser = openInExternalBrowser;
  }

  /**
   * Builds a source with no title that does not open in an external browser.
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
