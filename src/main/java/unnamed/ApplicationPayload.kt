/*
 * Gson model pairing an application name with its payload string, which MessageContent decodes
 * from Base64.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ApplicationPayload(
    @SerializedName("application") val application: String,
    @SerializedName("payload") val payload: String
)
