/*
 * Holds a column's refuel status and nozzle, plus price and quantity as exact decimals.
 */
package com.obtelix.flashpay.domain.station.model

import java.math.BigDecimal

data class NonFreezeModel(
    val canRefuel: Boolean,
    val nozzleId: Int?,
    val columnId: Int,
    val price: BigDecimal,
    val quantity: BigDecimal
)
