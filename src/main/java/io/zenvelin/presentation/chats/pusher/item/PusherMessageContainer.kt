package io.zenvelin.presentation.chats.pusher.item

import com.google.gson.l_2
import java.io.Serializable
import json.Exposed
import json.JsonName

class PusherMessageContainer : Serializable {
    @JsonName("uid")
    @Exposed
    val uid: String? = null

    @JsonName("createdOn")
    @Exposed
    private val createdOn: String? = null

    /**
     * messageContent and metadata stay as l_2 values; this class does not map them to typed
     * models.
     */
    @JsonName("messageContent")
    @Exposed
    val messageContent: l_2? = null

    @JsonName("metadata")
    @Exposed
    val metaData: l_2? = null

    @JsonName("direction")
    @Exposed
    private val direction: String? = null
}
