/*
 * Copies the five NonFreezeDto fields positionally into NonFreezeModel, so the argument order must
 * match its constructor.
 */
@file:JvmName("NonFreezeDtoKt")

package com.obtelix.flashpay.data.dto.nonfreeze

import com.obtelix.flashpay.domain.station.model.NonFreezeModel

fun NonFreezeDto.toModel(): NonFreezeModel {
    return NonFreezeModel(
        canRefuel,
        nozzleId,
        columnId,
        price,
        quantity
    )
}
