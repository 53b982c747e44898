/*
 * Request body for a manual wash purchase, using the same JSON keys as the hoover body.
 */
package com.obtelix.flashpay.data.dto.carwash

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Differs from HooverPurchaseDto only in the unit_purchase default, which is 0 here instead of 2.
 * use_bonus still defaults to true.
 */
data class ManualWashPurchaseDto(
    @SerializedName("column_id")
    val columnId: String,
    @SerializedName("value")
    val value: BigDecimal,
    @SerializedName("unit_purchase")
    val unitPurchase: Int = 0,
    @SerializedName("station")
    val station: Int,
    @SerializedName("use_bonus")
    val useBonus: Boolean = true
)
