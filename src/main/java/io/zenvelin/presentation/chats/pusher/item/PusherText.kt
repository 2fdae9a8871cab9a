/*
 * Gson model of plain text content: the text is public, and its "type" is kept private.
 */
package io.zenvelin.presentation.chats.pusher.item

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PusherText {
    @SerializedName("type")
    @Expose
    private val type: String? = null

    @SerializedName("text")
    @Expose
    val text: String? = null
}
