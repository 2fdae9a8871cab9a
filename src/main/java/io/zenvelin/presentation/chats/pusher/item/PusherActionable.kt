package io.zenvelin.presentation.chats.pusher.item

import java.io.Serializable
import com.google.gson.annotations.Expose as Exposed
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Both fields are private, so code outside this class cannot read them.
 */
class PusherActionable : Serializable {
    @JsonName("url")
    @Exposed
    private val url: String? = null

    @JsonName("content_type")
    @Exposed
    private val contentType: String? = null
}
