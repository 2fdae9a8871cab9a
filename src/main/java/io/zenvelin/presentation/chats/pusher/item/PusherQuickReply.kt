package io.zenvelin.presentation.chats.pusher.item

import java.io.Serializable
import com.google.gson.annotations.Expose as Exposed
import com.google.gson.annotations.SerializedName as JsonName

class PusherQuickReply : Serializable {
    /**
     * Internal, so it is readable only within this module, unlike the public text.
     */
    @JsonName("url")
    @Exposed
    internal val url: String? = null

    @JsonName("text")
    @Exposed
    var text: String? = null

}
