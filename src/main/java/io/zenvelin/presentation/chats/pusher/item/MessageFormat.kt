package io.zenvelin.presentation.chats.pusher.item

import com.google.gson.annotations.Expose as Exposed
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Not Serializable, unlike most sibling classes, so it cannot go through Java serialization.
 */
class MessageFormat {
    @JsonName("type")
    @Exposed
    val type: String? = null

    @JsonName("message")
    @Exposed
    val message: PusherDataMessage? = null
}
