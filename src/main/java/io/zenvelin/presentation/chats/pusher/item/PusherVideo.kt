package io.zenvelin.presentation.chats.pusher.item

import java.io.Serializable
import com.google.gson.annotations.Expose as Exposed
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Same shape as PusherAudio: a public url plus a private preview image.
 */
class PusherVideo : Serializable {
    @JsonName("url")
    @Exposed
    val url: String? = null

    @JsonName("preview_image")
    @Exposed
    private val previewImage: PusherPreviewImage? = null
}
