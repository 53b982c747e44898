/*
 * Gson request body for creating a purchase, naming the station, column and nozzle.
 */
package com.obtelix.flashpay.data.dto.purchase

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * value is a BigDecimal so the amount keeps exact decimal digits, and useBonus defaults to true,
 * so bonus use is requested unless a caller passes false.
 */
data class CreatePurchaseRequestDto(
    @SerializedName("column_id")
    val columnId: Int,
    @SerializedName("nozzle_id")
    val nozzleId: String,
    @SerializedName("value")
    val value: BigDecimal,
    @SerializedName("unit_purchase")
    val unitPurchase: Int,
    @SerializedName("station")
    val station: Int,
    @SerializedName("use_bonus")
    val useBonus: Boolean = true,
)
