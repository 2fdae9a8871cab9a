/*
 * Gson model that wraps the hospital object found under a message's metadata.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Metadata(
    @SerializedName("hospital") val hospital: Hospital,
)
