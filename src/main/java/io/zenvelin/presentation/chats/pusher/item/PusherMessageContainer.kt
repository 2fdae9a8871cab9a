package io.zenvelin.presentation.chats.pusher.item

import com.google.gson.JsonObject
import java.io.Serializable
import com.google.gson.annotations.Expose as Exposed
import com.google.gson.annotations.SerializedName as JsonName

class PusherMessageContainer : Serializable {
    @JsonName("uid")
    @Exposed
    val uid: String? = null

    @JsonName("createdOn")
    @Exposed
    private val createdOn: String? = null

    /**
     * messageContent and metadata stay as JsonObject values; this class does not map them to typed
     * models.
     */
    @JsonName("messageContent")
    @Exposed
    val messageContent: JsonObject? = null

    @JsonName("metadata")
    @Exposed
    val metaData: JsonObject? = null

    @JsonName("direction")
    @Exposed
    private val direction: String? = null
}
