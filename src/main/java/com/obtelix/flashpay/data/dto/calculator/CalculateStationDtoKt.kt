/*
 * Copies a station's id, coordinates and icon unchanged into the domain station model.
 */
@file:JvmName("CalculateStationDtoKt")

package com.obtelix.flashpay.data.dto.calculator

import com.obtelix.flashpay.domain.calculator.CalculateStationModel

fun CalculateStationDto.toModel() = CalculateStationModel(
    id = id,
    latitude = latitude,
    longitude = longitude,
    icon = icon
)
