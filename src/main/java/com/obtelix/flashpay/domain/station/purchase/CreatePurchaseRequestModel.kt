/*
 * Immutable value holder for a purchase request; toDto copies its six fields positionally.
 */
package com.obtelix.flashpay.domain.station.purchase

import java.math.BigDecimal

data class CreatePurchaseRequestModel(
    val columnId: Int,
    val nozzleId: String,
    val value: BigDecimal,
    val unitPurchase: Int,
    val station: Int,
    val useBonus: Boolean
)
