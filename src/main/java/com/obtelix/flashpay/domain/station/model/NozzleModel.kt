/*
 * Holds nozzle details in which the id, price and name may each be null.
 */
package com.obtelix.flashpay.domain.station.model

import java.math.BigDecimal

data class NozzleModel(
    val nozzleId: Int?,
    val price: BigDecimal?,
    val name: String?
)
