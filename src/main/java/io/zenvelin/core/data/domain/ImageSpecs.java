/*
 * Holds two URLs for one image, a 150x150 thumbnail and a full-size version, read from the
 * "150x150" and "fullsize" keys. getDisplayUrl prefers the thumbnail, and equality and hashing
 * cover both URLs.
 */
package io.zenvelin.core.data.domain;

import app.util.CommonUtils;
import app.util.HashBuilder;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class ImageSpecs implements Serializable {

    @SerializedName("150x150")
    private String thumbnailUrl;
    @SerializedName("fullsize")
    private String fullSizeUrl;

    public String getFullSizeUrl() {
        return fullSizeUrl;
    }

    /**
     * Falls back to the full-size URL when no thumbnail is set, e.g. thumbnail null and fullsize
     * "f" give "f"; if both are null the result is null.
     */
    public String getDisplayUrl() {
        return thumbnailUrl == null ? fullSizeUrl : thumbnailUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setFullSizeUrl(String url) {
        fullSizeUrl = url;
    }

    public void setThumbnailUrl(String url) {
        thumbnailUrl = url;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (!(other instanceof ImageSpecs))
            return false;
        ImageSpecs otherImageSpecs = (ImageSpecs) other;
        return CommonUtils.equal(fullSizeUrl, otherImageSpecs.fullSizeUrl) &&
                CommonUtils.equal(thumbnailUrl, otherImageSpecs.thumbnailUrl);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, which keeps the two methods consistent.
        return HashBuilder
                .obtain()
                .addAll(fullSizeUrl, thumbnailUrl)
                .getHash();
    }
}
