package unnamed

import serialization.JsonName

/**
 * Wraps the hospital record; the hospital key is not nullable.
 */
data class Metadata(
    @JsonName("hospital") val hospital: Hospital,
)
