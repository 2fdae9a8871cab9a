package io.zenvelin.presentation.chats.pusher.item

import java.io.Serializable
import com.google.gson.annotations.Expose as Exposed
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Both fields are private, so neither url nor actionable is readable outside.
 */
class PusherPreviewImage : Serializable {
    @JsonName("url")
    @Exposed
    private val url: String? = null

    @JsonName("actionable")
    @Exposed
    private val actionable: PusherActionable? = null
}
