/*
 * Result of creating a purchase, holding only the order identifier.
 */
package com.obtelix.flashpay.domain.station.purchase

data class CreatePurchaseResultModel(
    val orderId: Long
)
