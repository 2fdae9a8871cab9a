/*
 * Gson model of an actionable target with url and content_type, both held in private fields with
 * no outside accessor.
 */
package io.zenvelin.presentation.chats.pusher.item

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PusherActionable : Serializable {
    @SerializedName("url")
    @Expose
    private val url: String? = null

    @SerializedName("content_type")
    @Expose
    private val contentType: String? = null
}
