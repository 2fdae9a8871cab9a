package io.zenvelin.presentation.chats.pusher.item

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonName

class PusherDataMessage : Serializable {
    @JsonName("type")
    private val type: String? = null

    @JsonName("sections")
    val sections: List<Section>? = null
}
