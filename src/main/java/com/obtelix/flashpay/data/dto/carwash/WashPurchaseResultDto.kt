/*
 * Wash purchase response that carries the numeric order_id.
 */
package com.obtelix.flashpay.data.dto.carwash

import com.google.gson.annotations.SerializedName

data class WashPurchaseResultDto(
    @SerializedName("order_id")
    val orderId: Long
)
