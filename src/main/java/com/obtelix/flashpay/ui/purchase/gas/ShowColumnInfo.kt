package com.obtelix.flashpay.ui.purchase.gas

import java.math.BigDecimal

internal fun OrderGasViewModel.showColumnInfo(name: String, price: String) {
    // A null viewState stays null. Amount and litres reset to "0", and the step moves to order
    // confirmation.
    viewState.value = viewState.value?.copy(
        columnInfo = ColumnInfoState.Loaded(
            columnName = name,
            pricePerLitre = price
        ),
        order = OrderState.Info(
            fullTank = useFullTank,
            selectedCar = selectedCar,
            amount = BigDecimal.ZERO.toString(),
            liters = BigDecimal.ZERO.toString()
        ),
        step = OrderStepState.ConfirmOrderStep
    )
}
