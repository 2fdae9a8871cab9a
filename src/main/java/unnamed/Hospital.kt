/*
 * Gson model of the hospital entry carried in a message's metadata, read from snake_case keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Hospital(
    @SerializedName("delivery_by") val deliveryBy: String,
    @SerializedName("query_delivery_uid") val queryDeliveryUid: String,
    @SerializedName("short_name") val shortName: String,
)
