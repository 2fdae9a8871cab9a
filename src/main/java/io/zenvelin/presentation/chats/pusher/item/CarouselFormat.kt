/*
 * Gson model of a carousel body: the "carousel" key holds a list of PusherDataMessage cards, and
 * "type" stays private.
 */
package io.zenvelin.presentation.chats.pusher.item

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CarouselFormat : Serializable{

    @SerializedName("type")
    @Expose
    private val type: String? = null

    @SerializedName("carousel")
    @Expose
    val carousel: List<PusherDataMessage>? = null
}
