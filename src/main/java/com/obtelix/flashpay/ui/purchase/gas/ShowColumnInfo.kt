/*
 * Moves the order screen to the confirm step with the column name and formatted price, keeping
 * useFullTank and selectedCar.
 */
package com.obtelix.flashpay.ui.purchase.gas

import java.math.BigDecimal

internal fun OrderGasViewModel.showColumnInfo(name: String, price: String) {
    // Amount and volume restart at "0"; a null view state stays null.
    viewState.value = viewState.value?.copy(
        columnInfoState = ColumnInfoState.Loaded(
            column = name,
            fuel = price
        ),
        orderState = OrderState.Info(
            useFullTank = useFullTank,
            selectedCar = selectedCar,
            amount = BigDecimal.ZERO.toString(),
            volume = BigDecimal.ZERO.toString()
        ),
        orderStepState = OrderStepState.ConfirmOrderStep
    )
}
