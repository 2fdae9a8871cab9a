/*
 * Image metadata record: pixel size, MIME type and URL, plus an optional uuid, title, description,
 * labels and extra text. The JSON keys "w" and "h" map to width and height. Size, MIME type and
 * URL are final and fixed at construction, while title, description and labels can be changed
 * later through their setters.
 */
package io.zenvelin.core.data.domain;

import android.annotation.SuppressLint;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ImageInfo implements Serializable {

    @SerializedName("description")
    private String description;
    @SerializedName("h")
    private final int height;
    /**
     * extra and labels carry no SerializedName, so Gson uses the field names themselves as their
     * JSON keys.
     */
    private String extra;
    @SerializedName("mime_type")
    private final String mimeType;
    private List<String> labels;
    @SerializedName("title")
    private String title;
    @SerializedName("url")
    private final String url;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("w")
    private final int width;

    public ImageInfo(String uuid, String url, int width, int height, String mimeType, String extra, String title, String description, List<String> labels) {
        this.url = url;
        this.uuid = uuid;
        this.width = width;
        this.height = height;
        this.mimeType = mimeType;
        this.extra = extra;
        if (title != null)
            this.title = title;
        if (description != null)
            this.description = description;
        this.labels = labels;
    }

    /**
     * Short form for a bare image; uuid, extra, title, description and labels stay null.
     */
    public ImageInfo(String url, int width, int height, String mimeType) {
        this.url = url;
        this.width = width;
        this.height = height;
        this.mimeType = mimeType;
    }

    public String getDescription() {
        return description;
    }

    public int getHeight() {
        return height;
    }

    public String getMimeType() {
        return mimeType;
    }

    public List<String> getLabels() {
        return labels;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getUuid() {
        return uuid;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Reports whether a MIME type is present, since either constructor accepts null for it.
     */
    public boolean hasMimeType() {
        return mimeType != null;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public String toString() {
        // Width 640, height 480, type image/png and url u give "640 x 480 (image/png) (u)". The
        // annotation silences the lint warning about formatting with the default locale.
        return String.format("%d x %d (%s) (%s)", width, height, mimeType, url);
    }
}
