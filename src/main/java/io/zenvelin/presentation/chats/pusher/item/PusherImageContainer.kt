package io.zenvelin.presentation.chats.pusher.item

import com.google.gson.annotations.Expose as Exposed
import com.google.gson.annotations.SerializedName as JsonName

class PusherImageContainer {
    @JsonName("type")
    @Exposed
    private val type: String? = null

    /**
     * Bound to the "image" key even though the property is called message.
     */
    @JsonName("image")
    @Exposed
    val message: PusherImage? = null
}
