package io.zenvelin.presentation.chats.pusher.item

import java.io.Serializable
import json.Exposed
import json.JsonName

/**
 * Java serialization needs CarouselFormat, and everything it holds, to remain Serializable.
 */
class CarouselContainer : Serializable {

    @JsonName("type")
    @Exposed
    private val type: String? = null

    @JsonName("message")
    @Exposed
    val message: CarouselFormat? = null
}
