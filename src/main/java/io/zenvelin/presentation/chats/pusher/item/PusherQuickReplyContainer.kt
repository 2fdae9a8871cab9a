/*
 * Gson model that pairs a reply "type" with the PusherQuickReply held under the "quick_reply" key.
 */
package io.zenvelin.presentation.chats.pusher.item

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PusherQuickReplyContainer : Serializable {
    @SerializedName("type")
    @Expose
    val type: String? = null

    @SerializedName("quick_reply")
    @Expose
    val quickReply: PusherQuickReply? = null
}
