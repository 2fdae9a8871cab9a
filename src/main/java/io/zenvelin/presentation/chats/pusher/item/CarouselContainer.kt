package io.zenvelin.presentation.chats.pusher.item

import java.io.Serializable
import com.google.gson.annotations.Expose as Exposed
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Java serialization needs CarouselFormat, and everything it holds, to remain Serializable.
 */
class CarouselContainer : Serializable {

    @JsonName("type")
    @Exposed
    private val type: String? = null

    @JsonName("message")
    @Exposed
    val message: CarouselFormat? = null
}
