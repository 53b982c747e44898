/*
 * Holds one history entry: fuel, pump column, time, result code, station, bonus, and final price,
 * quantity and amount, each with an old counterpart.
 */
package com.obtelix.flashpay.domain.history

import java.math.BigDecimal

/**
 * Data-class equality uses BigDecimal.equals, which also compares scale, so 1.0 and 1.00 make two
 * entries unequal.
 */
data class HistoryModel(
    var id: Int,
    var fuelName: String,
    val column: Int,
    var datetime: String,
    var result: Int,
    var bonusSpent: BigDecimal?,
    val stationName: String,
    val stationAddress: String,
    var finalPrice: BigDecimal?,
    var finalQuantityCompleted: BigDecimal?,
    var finalAmountForUserCompleted: BigDecimal?,
    var oldFinalPrice: BigDecimal?,
    var oldFinalQuantityCompleted: BigDecimal?,
    var oldFinalAmountForUserCompleted: BigDecimal?,
    val bonusReceived: BigDecimal,
    val post_name: String?,
    val quantity_name: String?,
    val field_name: String?,
    val unit: String?,
)
