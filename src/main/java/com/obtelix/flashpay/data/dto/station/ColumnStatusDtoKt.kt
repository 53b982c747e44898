/*
 * Copies each ColumnStatusDto field one-to-one into ColumnStatusModel, keeping a null nozzleId as
 * it is.
 */
package com.obtelix.flashpay.data.dto.station

import com.obtelix.flashpay.domain.station.model.ColumnStatusModel

fun ColumnStatusDto.toModel() = ColumnStatusModel(
    canRefuel = canRefuel,
    nozzleId = nozzleId,
    columnId = columnId
)
