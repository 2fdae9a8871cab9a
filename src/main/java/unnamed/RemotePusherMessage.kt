package unnamed

import io.zenvelin.cache.db.entity.PusherMessage
import com.google.gson.annotations.SerializedName as JsonName

data class RemotePusherMessage(
    @JsonName("createdOn") val createdOn: String?,
    @JsonName("direction") val direction: String?,
    @JsonName("messageContent") val messageContent: MessageContent?,
    @JsonName("metadata") val metadata: Metadata?,
    @JsonName("uid") val messageUid: String,
) {

    /**
     * True only when the inner type equals the APPLICATION_PAYLOAD label; any missing link gives
     * false.
     */
    fun isApplicationPayload(): Boolean {
        val type = messageContent?.message?.type
        return type == PusherMessage.PayloadType.APPLICATION_PAYLOAD.label
    }

    val deliveryStatus: String? get() = messageContent?.deliveryStatusCode

    /**
     * Falls back to READ when there is no message content.
     */
    val status: PusherMessage.MessageStatus
        get() = messageContent?.pusherMessageStatus ?: PusherMessage.MessageStatus.READ
}
