package io.zenvelin.presentation.chats.pusher.item

import java.io.Serializable
import com.google.gson.annotations.Expose as Exposed
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Every field is nullable and defaults to null, so readers must check each one.
 */
class PusherParagraph : Serializable {
    @JsonName("type")
    @Exposed
    val type: String? = null

    @JsonName("text")
    @Exposed
    val text: String? = null

    @JsonName("title")
    @Exposed
    val title: String? = null

    @JsonName("subtitle")
    @Exposed
    val subtitle: String? = null

    @JsonName("year")
    @Exposed
    val year: String? = null
}
