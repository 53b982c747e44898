/*
 * Wraps the Long order id of a wash purchase.
 */
package com.obtelix.flashpay.domain.carwash.model

data class WashPurchaseResultModel(
    val orderId: Long
)
