package io.zenvelin.presentation.chats.pusher.item

import java.io.Serializable
import com.google.gson.annotations.Expose as Exposed
import com.google.gson.annotations.SerializedName as JsonName

class PusherQuickReplyContainer : Serializable {
    @JsonName("type")
    @Exposed
    val type: String? = null

    /**
     * Read from the "quick_reply" key; it may be null like every field here.
     */
    @JsonName("quick_reply")
    @Exposed
    val quickReply: PusherQuickReply? = null
}
