package unnamed

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Wraps the hospital record; the hospital key is not nullable.
 */
data class Metadata(
    @JsonName("hospital") val hospital: Hospital,
)
