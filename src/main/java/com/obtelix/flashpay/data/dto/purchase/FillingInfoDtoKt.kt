/*
 * Converts the Gson-filled FillingInfoDto into the domain FillingInfoModel field by field. JvmName
 * makes Java callers see these top-level functions on FillingInfoDtoKt.
 */
@file:JvmName("FillingInfoDtoKt")

package com.obtelix.flashpay.data.dto.purchase

import com.obtelix.flashpay.domain.station.purchase.FillingInfoModel

/**
 * Copies every property under the same name. Only fuelName changes: orEmpty turns a null into an
 * empty string, so the model always gets a non-null fuel name, while every other nullable value
 * passes through unchanged.
 */
fun FillingInfoDto.toModel(): FillingInfoModel {
    return FillingInfoModel(
        id = id,
        fuelName = fuelName.orEmpty(),
        column = column,
        datetime = datetime,
        result = result,
        bonusSpent = bonusSpent,
        stationName = stationName,
        stationAddress = stationAddress,

        finalPrice = finalPrice,
        finalQuantityCompleted = finalQuantityCompleted,
        finalAmountForUserCompleted = finalAmountForUserCompleted,
        oldFinalPrice = oldFinalPrice,
        oldFinalQuantityCompleted = oldFinalQuantityCompleted,
        oldFinalAmountForUserCompleted = oldFinalAmountForUserCompleted,
        bonusReceived = bonusReceived,
        stationDataLiters = stationDataLiters,
        stationDataAmount = stationDataAmount,
        post_name = post_name,
        quantity_name = quantity_name,
        field_name = field_name,
        unit = unit,
        fgmMessage = fgmMessage,
        trError = trError,
    )
}
