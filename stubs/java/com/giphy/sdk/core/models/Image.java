// Stand-in for the GIF search SDK's image model (com.giphy.sdk, not served): the GIF's URL.
package com.giphy.sdk.core.models;

public class Image {
    private String gifUrl;

    public String getGifUrl() {
        return gifUrl;
    }
}
