package io.zenvelin.presentation.chats.pusher.item

import com.google.gson.annotations.Expose as Exposed
import com.google.gson.annotations.SerializedName as JsonName

class PusherTextContainer {
    @JsonName("type")
    @Exposed
    private val type: String? = null

    /**
     * Message stays null when unset; callers must null-check it before reading text.
     */
    @JsonName("message")
    @Exposed
    val message: PusherText? = null
}
