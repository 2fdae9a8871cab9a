package unnamed

import com.google.gson.annotations.SerializedName as JsonName

/**
 * The payload string holds Base64 JSON, which MessageContent decodes.
 */
data class ApplicationPayload(
    @JsonName("application") val application: String,
    @JsonName("payload") val payload: String
)
