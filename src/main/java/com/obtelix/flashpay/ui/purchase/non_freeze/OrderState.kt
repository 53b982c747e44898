/*
 * Order figures are either absent or an amount and a volume, both held as text.
 */
package com.obtelix.flashpay.ui.purchase.non_freeze

sealed class OrderState {
    object Empty : OrderState()
    data class Info(val amount: String, val volume: String) : OrderState()
}
