package io.zenvelin.presentation.chats.pusher.item

import java.io.Serializable
import json.Exposed
import json.JsonName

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
