/*
 * Request body for a hoover purchase, which Gson serializes to the keys shown.
 */
package com.obtelix.flashpay.data.dto.carwash

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * unit_purchase defaults to 2 and use_bonus to true. Callers that pass only column, value and
 * station send those defaults.
 */
data class HooverPurchaseDto(
    @SerializedName("column_id")
    val columnId: String,
    @SerializedName("value")
    val value: BigDecimal,
    @SerializedName("unit_purchase")
    val unitPurchase: Int = 2,
    @SerializedName("station")
    val station: Int,
    @SerializedName("use_bonus")
    val useBonus: Boolean = true
)
