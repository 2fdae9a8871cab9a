package unnamed

import com.google.gson.annotations.SerializedName as JsonName

/**
 * type is compared with the APPLICATION_PAYLOAD label; the payload may be absent.
 */
data class Message(
    @JsonName("application_payload") val applicationPayload: ApplicationPayload?,
    @JsonName("type") val type: String,
)
