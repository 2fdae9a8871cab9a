package io.zenvelin.presentation.chats.pusher.item

import java.io.Serializable
import json.Exposed
import json.JsonName

/**
 * Both fields are private, so code outside this class cannot read them.
 */
class PusherActionable : Serializable {
    @JsonName("url")
    @Exposed
    private val url: String? = null

    @JsonName("content_type")
    @Exposed
    private val contentType: String? = null
}
