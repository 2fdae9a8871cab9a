/*
 * Carries a status change for one delivery id, with the new status and its update time as strings.
 */
package io.zenvelin.data.models

import com.google.gson.annotations.SerializedName

data class UpdateDeliveryStatus (
    @SerializedName("delivery_uid")
    val deliveryUid: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("updated_on")
    val updatedOn: String
)
