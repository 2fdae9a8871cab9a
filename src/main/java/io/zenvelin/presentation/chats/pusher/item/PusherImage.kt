package io.zenvelin.presentation.chats.pusher.item

import java.io.Serializable
import json.Exposed
import json.JsonName

class PusherImage : Serializable {
     @JsonName("url")
    @Exposed
    val url: String? = null
    /**
     * Scale is kept as raw text; nothing here parses or checks it.
     */
    @JsonName("scale")
    @Exposed
     val scale: String? = null
}
