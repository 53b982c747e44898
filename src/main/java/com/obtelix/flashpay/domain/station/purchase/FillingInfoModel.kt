/*
 * Holds the details of one filling; toHistory copies nineteen of its twenty-three fields into a
 * HistoryModel, leaving out stationDataLiters, stationDataAmount, fgmMessage and trError.
 */
package com.obtelix.flashpay.domain.station.purchase

import java.math.BigDecimal

/**
 * Only fgmMessage and trError have defaults, so every other argument must be supplied;
 * bonusReceived is the sole non-nullable amount.
 */
data class FillingInfoModel(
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
    val stationDataLiters: BigDecimal?,
    val stationDataAmount: BigDecimal?,

    val post_name: String?,
    val quantity_name: String?,
    val field_name: String?,
    val unit: String?,
    val fgmMessage: String? = null,
    val trError: String? = null
)
