/*
 * Gson model of an image item that holds its url and its scale, both as optional strings read from
 * JSON.
 */
package io.zenvelin.presentation.chats.pusher.item

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PusherImage : Serializable {
     @SerializedName("url")
    @Expose
    val url: String? = null
    @SerializedName("scale")
    @Expose
     val scale: String? = null
}
