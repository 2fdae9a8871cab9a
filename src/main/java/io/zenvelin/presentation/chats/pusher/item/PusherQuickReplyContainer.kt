package io.zenvelin.presentation.chats.pusher.item

import java.io.Serializable
import json.Exposed
import json.JsonName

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
