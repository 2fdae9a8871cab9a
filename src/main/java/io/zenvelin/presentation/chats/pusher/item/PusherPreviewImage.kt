/*
 * Gson model of a media preview image; its url and its actionable target are both private, so
 * nothing outside the class can read them.
 */
package io.zenvelin.presentation.chats.pusher.item

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PusherPreviewImage : Serializable {
    @SerializedName("url")
    @Expose
    private val url: String? = null

    @SerializedName("actionable")
    @Expose
    private val actionable: PusherActionable? = null
}
