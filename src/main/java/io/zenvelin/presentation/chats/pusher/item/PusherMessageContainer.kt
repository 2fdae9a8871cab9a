package io.zenvelin.presentation.chats.pusher.item

import com.google.gson.JsonObject
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PusherMessageContainer : Serializable {
    @SerializedName("uid")
    @Expose
    val uid: String? = null

    @SerializedName("createdOn")
    @Expose
    private val createdOn: String? = null

    /**
     * messageContent and metadata stay as JsonObject values; this class does not map them to typed
     * models.
     */
    @SerializedName("messageContent")
    @Expose
    val messageContent: JsonObject? = null

    @SerializedName("metadata")
    @Expose
    val metaData: JsonObject? = null

    @SerializedName("direction")
    @Expose
    private val direction: String? = null
}
