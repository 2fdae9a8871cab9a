package io.zenvelin.presentation.chats.pusher.item

import java.io.Serializable
import com.google.gson.annotations.Expose as Exposed
import com.google.gson.annotations.SerializedName as JsonName

class CarouselFormat : Serializable{

    @JsonName("type")
    @Exposed
    private val type: String? = null

    /**
     * Each element must stay Serializable, or serializing this object fails.
     */
    @JsonName("carousel")
    @Exposed
    val carousel: List<PusherDataMessage>? = null
}
