/*
 * Gson response model holding the order id of a created purchase, read from "order_id" as a Long.
 */
package com.obtelix.flashpay.data.dto.purchase

import com.google.gson.annotations.SerializedName

data class CreatePurchaseResultDto(
    @SerializedName("order_id")
    val orderId: Long,
)
