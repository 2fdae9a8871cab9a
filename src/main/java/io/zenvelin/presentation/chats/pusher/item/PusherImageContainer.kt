package io.zenvelin.presentation.chats.pusher.item

import json.Exposed
import json.JsonName

class PusherImageContainer {
    @JsonName("type")
    @Exposed
    private val type: String? = null

    /**
     * Bound to the "image" key even though the property is called message.
     */
    @JsonName("image")
    @Exposed
    val message: PusherImage? = null
}
