package io.zenvelin.presentation.chats.pusher.item

import json.Exposed
import json.JsonName

/**
 * Not Serializable, unlike most sibling classes, so it cannot go through Java serialization.
 */
class MessageFormat {
    @JsonName("type")
    @Exposed
    val type: String? = null

    @JsonName("message")
    @Exposed
    val message: PusherDataMessage? = null
}
