/*
 * Holds one car-wash purchase, with each property bound by Gson to the JSON key in its
 * @SerializedName annotation.
 */
package com.obtelix.flashpay.data.dto.carwash

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Arguments a caller omits default to unitPurchase 0 and useBonus true.
 */
data class AutoWashPurchaseDto(
    @SerializedName("column_id")
    val columnId: String,
    @SerializedName("program")
    val program: String,
    @SerializedName("value")
    val value: BigDecimal,
    @SerializedName("unit_purchase")
    val unitPurchase: Int = 0,
    @SerializedName("station")
    val station: Int,
    @SerializedName("use_bonus")
    val useBonus: Boolean = true,
)
