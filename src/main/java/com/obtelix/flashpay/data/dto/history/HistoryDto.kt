/*
 * Holds one history record, each property bound to its JSON key by SerializedName; amounts use
 * BigDecimal, so decimal values stay exact.
 */
package com.obtelix.flashpay.data.dto.history

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Two sets of amounts exist: the final* properties read final_* keys, while the old* properties
 * read price, quantity and amount; both sets are nullable, so either may be absent. Most
 * properties are var, so they can be reassigned after parsing.
 */
data class HistoryDto(
    @SerializedName("id")
    var id: Int,
    @SerializedName("fuel_name")
    var fuelName: String,
    @SerializedName("column")
    var column: Int,
    @SerializedName("datetime")
    var datetime: String,
    @SerializedName("result")
    var result: Int,
    @SerializedName("bonus_spent")
    var bonusSpent: BigDecimal?,
    @SerializedName("station_name")
    val stationName: String,
    @SerializedName("station_address")
    val stationAddress: String,
    @SerializedName("final_price")
    var finalPrice: BigDecimal?,
    @SerializedName("final_quantity_completed")
    var finalQuantityCompleted: BigDecimal?,
    @SerializedName("final_amount_for_user_completed")
    var finalAmountForUserCompleted: BigDecimal?,
    @SerializedName("price")
    var oldFinalPrice: BigDecimal?,
    @SerializedName("quantity")
    var oldFinalQuantityCompleted: BigDecimal?,
    @SerializedName("amount")
    var oldFinalAmountForUserCompleted: BigDecimal?,
    @SerializedName("bonus_received")
    val bonusReceived: BigDecimal,
    @SerializedName("post_name")
    val post_name: String?,
    @SerializedName("quantity_name")
    val quantity_name: String?,
    @SerializedName("field_name")
    val field_name: String?,
    @SerializedName("unit")
    val unit: String?
)
