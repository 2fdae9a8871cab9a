package io.zenvelin.presentation.chats.pusher.item

import java.io.Serializable
import json.Exposed
import json.JsonName

class CarouselFormat : Serializable{

    @JsonName("type")
    @Exposed
    private val type: String? = null

    /**
     * Each element must stay Serializable, or serializing this object fails.
     */
    @JsonName("carousel")
    @Exposed
    val carousel: List<PusherDataMessage>? = null
}
