package io.zenvelin.presentation.chats.pusher.item

import json.Exposed
import json.JsonName

class PusherTextContainer {
    @JsonName("type")
    @Exposed
    private val type: String? = null

    /**
     * Message stays null when unset; callers must null-check it before reading text.
     */
    @JsonName("message")
    @Exposed
    val message: PusherText? = null
}
