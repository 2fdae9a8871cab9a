// Stand-in for the GIF search SDK's renditions model (com.giphy.sdk, not served): the rendition a list shows.
package com.giphy.sdk.core.models;

import com.google.gson.annotations.SerializedName;

public class Images {
    @SerializedName("fixed_height")
    private Image fixedHeight;

    public Image getFixedHeight() {
        return fixedHeight;
    }
}
