/*
 * Gson model of a section action; the JSON "button" object becomes the link property, and "type"
 * stays private.
 */
package io.zenvelin.presentation.chats.pusher.item

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PusherAction : Serializable {
    @SerializedName("type")
    @Expose
    private val type: String? = null

    @SerializedName("button")
    @Expose
    val link: PusherLink? = null
}
