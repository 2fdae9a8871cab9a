/*
 * A decoded application payload: its type and an optional delivery status update, both null when
 * absent.
 */
package io.zenvelin.data.models

import com.google.gson.annotations.SerializedName

data class DecodedApplicationPayload (
    @SerializedName("type")
    val type: String? = null,

    @SerializedName("update_delivery_status")
    val updateDeliveryStatus: UpdateDeliveryStatus? = null
)
