/*
 * Pairs an optional thumbnail with an optional full-size ImageInfo under "thumbnail" and
 * "fullsize", with helpers that pick whichever is present.
 */
package io.zenvelin.core.data.domain.chats.message;

import io.zenvelin.core.data.domain.ImageInfo;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class MessageImage implements Serializable {

  @SerializedName("thumbnail")
  private final ImageInfo thumbnail;

  @SerializedName("fullsize")
  private final ImageInfo fullSize;

  public MessageImage(ImageInfo thumbnail, ImageInfo fullSize) {
    this.thumbnail = thumbnail;
    this.fullSize = fullSize;
  }

  public ImageInfo getFullSize() {
    return fullSize;
  }

  /**
   * Prefers the thumbnail and falls back to full size; it returns null only when both are null,
   * the case in which hasImage is false.
   */
  public ImageInfo getThumbnailOrFullSize() {
    return thumbnail == null ? fullSize : thumbnail;
  }

  public boolean hasImage() {
    return thumbnail != null || fullSize != null;
  }
}
