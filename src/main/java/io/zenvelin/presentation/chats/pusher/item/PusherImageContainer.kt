/*
 * Gson wrapper that maps the JSON "image" key to the property named message; its own "type" stays
 * private.
 */
package io.zenvelin.presentation.chats.pusher.item

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PusherImageContainer {
    @SerializedName("type")
    @Expose
    private val type: String? = null

    @SerializedName("image")
    @Expose
    val message: PusherImage? = null
}
