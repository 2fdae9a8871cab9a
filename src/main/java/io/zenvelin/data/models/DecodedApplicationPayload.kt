package io.zenvelin.data.models

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Both fields default to null, so callers must handle either being absent.
 */
data class DecodedApplicationPayload (
    @JsonName("type")
    val type: String? = null,

    @JsonName("update_delivery_status")
    val updateDeliveryStatus: UpdateDeliveryStatus? = null
)
