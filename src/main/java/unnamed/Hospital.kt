package unnamed

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Hospital record from message metadata; every key is required.
 */
data class Hospital(
    @JsonName("delivery_by") val deliveryBy: String,
    @JsonName("query_delivery_uid") val queryDeliveryUid: String,
    @JsonName("short_name") val shortName: String,
)
