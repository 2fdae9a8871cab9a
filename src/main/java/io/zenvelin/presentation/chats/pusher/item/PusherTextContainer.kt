/*
 * Gson wrapper whose "message" key holds a PusherText; its own "type" is parsed but kept private.
 */
package io.zenvelin.presentation.chats.pusher.item

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PusherTextContainer {
    @SerializedName("type")
    @Expose
    private val type: String? = null

    @SerializedName("message")
    @Expose
    val message: PusherText? = null
}
