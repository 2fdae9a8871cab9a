/*
 * Gson model of a video item: the url is public, while the preview_image object is parsed into a
 * private field.
 */
package io.zenvelin.presentation.chats.pusher.item

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PusherVideo : Serializable {
    @SerializedName("url")
    @Expose
    val url: String? = null

    @SerializedName("preview_image")
    @Expose
    private val previewImage: PusherPreviewImage? = null
}
