package io.zenvelin.data.models

import com.google.gson.annotations.SerializedName as JsonName

/**
 * All fields are non-null. updatedOn is kept as an unparsed string.
 */
data class UpdateDeliveryStatus (
    @JsonName("delivery_uid")
    val deliveryUid: String,

    @JsonName("status")
    val status: String,

    @JsonName("updated_on")
    val updatedOn: String
)
