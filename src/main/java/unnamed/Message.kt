/*
 * Gson model of a message: its type string plus an optional application payload.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("application_payload") val applicationPayload: ApplicationPayload?,
    @SerializedName("type") val type: String,
)
