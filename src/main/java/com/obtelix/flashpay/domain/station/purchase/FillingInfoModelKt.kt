/*
 * Converts a filling record into a history entry by positional copying, dropping the station data
 * readings and both message fields.
 */
@file:JvmName("FillingInfoModelKt")

package com.obtelix.flashpay.domain.station.purchase

import com.obtelix.flashpay.domain.history.HistoryModel

fun FillingInfoModel.toHistory(): HistoryModel {
    // Arguments follow HistoryModel's parameter order; adjacent same-typed values would swap
    // without a compile error if it changed.
    return HistoryModel(
        id,
        fuelName,
        column,
        datetime,
        result,
        bonusSpent,
        stationName,
        stationAddress,
        finalPrice,
        finalQuantityCompleted,
        finalAmountForUserCompleted,
        oldFinalPrice,
        oldFinalQuantityCompleted,
        oldFinalAmountForUserCompleted,
        bonusReceived,
        post_name,
        quantity_name,
        field_name,
        unit
    )
}
