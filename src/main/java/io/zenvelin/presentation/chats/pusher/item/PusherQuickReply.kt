package io.zenvelin.presentation.chats.pusher.item

import java.io.Serializable
import json.Exposed
import json.JsonName

class PusherQuickReply : Serializable {
    /**
     * Internal, so it is readable only within this module, unlike the public text.
     */
    @JsonName("url")
    @Exposed
    internal val url: String? = null

    @JsonName("text")
    @Exposed
    val text: String? = null

}
