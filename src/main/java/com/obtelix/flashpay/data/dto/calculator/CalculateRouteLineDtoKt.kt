/*
 * Passes the points string into the domain route-line model without decoding it.
 */
@file:JvmName("CalculateRouteLineDtoKt")

package com.obtelix.flashpay.data.dto.calculator

import com.obtelix.flashpay.domain.calculator.CalculateRouteLineModel

fun CalculateRouteLineDto.toModel() = CalculateRouteLineModel(
    points = points
)
