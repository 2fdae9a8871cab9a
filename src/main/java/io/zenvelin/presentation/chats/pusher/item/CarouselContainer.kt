/*
 * Gson wrapper whose "message" key holds a CarouselFormat; the outer "type" string is parsed into
 * a private field.
 */
package io.zenvelin.presentation.chats.pusher.item

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CarouselContainer : Serializable {

    @SerializedName("type")
    @Expose
    private val type: String? = null

    @SerializedName("message")
    @Expose
    val message: CarouselFormat? = null
}
