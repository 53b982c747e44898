/*
 * Models the order form as either nothing yet or a snapshot of the full-tank flag, the chosen car,
 * and the amount and volume text.
 */
package com.obtelix.flashpay.ui.purchase.gas

import com.obtelix.flashpay.domain.auth.model.CarModel

sealed class OrderState {
    object Empty : OrderState()
    data class Info(
        val useFullTank: Boolean,
        val selectedCar: CarModel?,
        val amount: String,
        val volume: String
    ) : OrderState()
}
