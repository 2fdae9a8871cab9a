package io.zenvelin.presentation.chats.pusher.item

import java.io.Serializable
import json.JsonName

class PusherDataMessage : Serializable {
    @JsonName("type")
    private val type: String? = null

    @JsonName("sections")
    val sections: List<Section>? = null
}
