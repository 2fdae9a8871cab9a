package io.zenvelin.presentation.chats.pusher.item

import com.google.gson.annotations.Expose as Exposed
import com.google.gson.annotations.SerializedName as JsonName

class PusherText {
    /**
     * Private, so users of PusherText can only read text.
     */
    @JsonName("type")
    @Exposed
    private val type: String? = null

    @JsonName("text")
    @Exposed
    val text: String? = null
}
