package io.zenvelin.presentation.chats.pusher.item

import json.Exposed
import json.JsonName

class PusherText {
    /**
     * Private, so users of PusherText can only read text.
     */
    @JsonName("type")
    @Exposed
    private val type: String? = null

    @JsonName("text")
    @Exposed
    val text: String? = null
}
