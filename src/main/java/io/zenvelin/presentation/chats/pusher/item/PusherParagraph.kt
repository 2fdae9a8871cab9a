/*
 * Gson model of one text paragraph in a section; every field is an optional string, so any key
 * missing from the JSON, such as "year", stays null.
 */
package io.zenvelin.presentation.chats.pusher.item

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PusherParagraph : Serializable {
    @SerializedName("type")
    @Expose
    val type: String? = null

    @SerializedName("text")
    @Expose
    val text: String? = null

    @SerializedName("title")
    @Expose
    val title: String? = null

    @SerializedName("subtitle")
    @Expose
    val subtitle: String? = null

    @SerializedName("year")
    @Expose
    val year: String? = null
}
