package io.zenvelin.presentation.chats.pusher.item

import java.io.Serializable
import com.google.gson.annotations.Expose as Exposed
import com.google.gson.annotations.SerializedName as JsonName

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
