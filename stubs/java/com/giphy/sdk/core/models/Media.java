// Stand-in for the GIF search SDK's media model (com.giphy.sdk, not served): one GIF and its renditions.
package com.giphy.sdk.core.models;

public class Media {
    private Images images;

    public Images getImages() {
        return images;
    }
}
