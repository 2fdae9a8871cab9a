/*
 * Gson model of a single message: a public type string plus a PusherDataMessage under the
 * "message" key.
 */
package io.zenvelin.presentation.chats.pusher.item

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MessageFormat {
    @SerializedName("type")
    @Expose
    val type: String? = null

    @SerializedName("message")
    @Expose
    val message: PusherDataMessage? = null
}
