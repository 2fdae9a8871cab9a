package unnamed

import com.google.gson.Gson
import okio.ByteString.Companion.decodeBase64
import io.zenvelin.cache.db.entity.PusherMessage
import io.zenvelin.data.models.DecodedApplicationPayload
import com.google.gson.annotations.SerializedName

data class MessageContent(
    @SerializedName("message") val message: Message?,
    @SerializedName("type") val type: String
) {
    /**
     * Nothing is cached; every call decodes and parses again.
     */
    private fun decodeApplicationPayload(): DecodedApplicationPayload {
        // Any missing link in the chain leaves rawPayload null.
        val rawPayload = message?.applicationPayload?.payload
        // The raw payload is Base64-encoded JSON
        val decodedJsonString = rawPayload?.let { encoded ->
            encoded.decodeBase64()?.utf8()
        }

        // A null decode result skips the UTF-8 step and reaches Gson as an empty JSON object.
        return Gson().fromJson(decodedJsonString ?: "{}", DecodedApplicationPayload::class.java)
    }

    /** Delivery uid from the payload's delivery status update, if any */
    val deliveryStatusCode: String?
        get() {
            // Each getter decodes the payload afresh, so reading both properties decodes twice.
            val payload = decodeApplicationPayload()
            return payload.updateDeliveryStatus?.deliveryUid
        }

    /** Map the payload status to MessageStatus ("read" when the status is missing) */
    val pusherMessageStatus: PusherMessage.MessageStatus
        get() {
            val payload = decodeApplicationPayload()
            val statusString = payload.updateDeliveryStatus?.status ?: "read"

            return PusherMessage.MessageStatus.fromLabel(statusString)
        }
}
