/*
 * Maps a NozzleDto to NozzleModel field by field, passing nulls through unchanged.
 */
package com.obtelix.flashpay.data.dto.station

import com.obtelix.flashpay.domain.station.model.NozzleModel

fun NozzleDto.toModel() = NozzleModel(
    nozzleId = nozzleId,
    price = price,
    name = name
)
