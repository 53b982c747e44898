/*
 * Converts a history DTO into the domain HistoryModel, passing nineteen of its properties through
 * unchanged.
 */
@file:JvmName("HistoryDtoKt")

package com.obtelix.flashpay.data.dto.history

import com.obtelix.flashpay.domain.history.HistoryModel

/**
 * The arguments are positional, so their order must match HistoryModel's constructor parameters;
 * swapping two parameters of the same type would still compile but mix up the values.
 */
fun HistoryDto.toModel() : HistoryModel {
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
