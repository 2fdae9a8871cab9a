package io.zenvelin.presentation.chats.pusher.item

import java.io.Serializable
import com.google.gson.annotations.Expose as Exposed
import com.google.gson.annotations.SerializedName as JsonName

class PusherAudio : Serializable {
    @JsonName("url")
    @Exposed
    val url: String? = null

    /**
     * Private, so callers of PusherAudio can only read url.
     */
    @JsonName("preview_image")
    @Exposed
    private val previewImage: PusherPreviewImage? = null
}
