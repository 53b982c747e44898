/*
 * Copies a fuel type's id and title into the domain model.
 */
@file:JvmName("FuelTypeDtoKt")

package com.obtelix.flashpay.data.dto.calculator

import com.obtelix.flashpay.domain.calculator.FuelTypeModel

fun FuelTypeDto.toModel() = FuelTypeModel(
    id = id,
    title = title
)
