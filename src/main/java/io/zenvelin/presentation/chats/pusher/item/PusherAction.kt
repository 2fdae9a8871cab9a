package io.zenvelin.presentation.chats.pusher.item

import java.io.Serializable
import com.google.gson.annotations.Expose as Exposed
import com.google.gson.annotations.SerializedName as JsonName

class PusherAction : Serializable {
    @JsonName("type")
    @Exposed
    private val type: String? = null

    /**
     * Read from the "button" key, though the property is named link.
     */
    @JsonName("button")
    @Exposed
    val link: PusherLink? = null
}
