/*
 * Gson model of one carousel card: a private "type" and its list of Section entries, both without
 * @Expose.
 */
package io.zenvelin.presentation.chats.pusher.item

import java.io.Serializable
import com.google.gson.annotations.SerializedName

class PusherDataMessage : Serializable {
    @SerializedName("type")
    private val type: String? = null

    @SerializedName("sections")
    val sections: List<Section>? = null
}
