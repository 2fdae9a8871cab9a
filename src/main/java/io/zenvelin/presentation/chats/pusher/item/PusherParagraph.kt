package io.zenvelin.presentation.chats.pusher.item

import java.io.Serializable
import json.Exposed
import json.JsonName

/**
 * Every field is nullable and defaults to null, so readers must check each one.
 */
class PusherParagraph : Serializable {
    @JsonName("type")
    @Exposed
    val type: String? = null

    @JsonName("text")
    @Exposed
    val text: String? = null

    @JsonName("title")
    @Exposed
    val title: String? = null

    @JsonName("subtitle")
    @Exposed
    val subtitle: String? = null
}
