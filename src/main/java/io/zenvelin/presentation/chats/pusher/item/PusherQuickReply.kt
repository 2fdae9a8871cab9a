/*
 * Gson model of one quick reply: the url is internal to the module, and the text can be reassigned
 * after parsing.
 */
package io.zenvelin.presentation.chats.pusher.item

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PusherQuickReply : Serializable {
    @SerializedName("url")
    @Expose
    internal val url: String? = null

    @SerializedName("text")
    @Expose
    var text: String? = null

}
