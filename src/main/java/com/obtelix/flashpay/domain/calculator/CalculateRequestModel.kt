/*
 * Carries the two route points, the fuel consumption and the fuel value that are passed to
 * calculate.
 */
package com.obtelix.flashpay.domain.calculator

import java.math.BigDecimal

data class CalculateRequestModel(
    val fromPoint: String,
    val toPoint: String,
    val fuelConsumption: BigDecimal,
    val fuel: Int
)
