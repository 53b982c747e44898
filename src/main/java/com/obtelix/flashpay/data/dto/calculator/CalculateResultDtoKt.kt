/*
 * Converts the response to its domain model, mapping every station and route line through their
 * own toModel functions, while the numbers and time pass through unchanged.
 */
@file:JvmName("CalculateResultDtoKt")

package com.obtelix.flashpay.data.dto.calculator

import com.obtelix.flashpay.domain.calculator.CalculateResultModel

fun CalculateResultDto.toModel() = CalculateResultModel(
    distance = distance,
    amount = amount,
    value = value,
    afsList = afsList.map { it.toModel() },
    calculateRouteLineDto = routeLine.map { it.toModel() },
    time = time
)
