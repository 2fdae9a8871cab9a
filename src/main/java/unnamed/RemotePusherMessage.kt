/*
 * Gson model of one remote message; its derived values read through messageContent, which decodes
 * the payload again on every access.
 */
package unnamed

import io.zenvelin.cache.db.entity.PusherMessage
import com.google.gson.annotations.SerializedName

data class RemotePusherMessage(
    @SerializedName("createdOn") val createdOn: String?,
    @SerializedName("direction") val direction: String?,
    @SerializedName("messageContent") val messageContent: MessageContent?,
    @SerializedName("metadata") val metadata: Metadata?,
    @SerializedName("uid") val messageUid: String,
) {

    fun isApplicationPayload(): Boolean {
        val type = messageContent?.message?.type
        return type == PusherMessage.PayloadType.APPLICATION_PAYLOAD.label
    }

    val deliveryStatus: String? get() = messageContent?.deliveryStatusCode

    val status: PusherMessage.MessageStatus
        get() = messageContent?.pusherMessageStatus ?: PusherMessage.MessageStatus.READ
}
