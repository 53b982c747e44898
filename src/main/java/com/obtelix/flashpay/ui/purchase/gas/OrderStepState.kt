/*
 * Lists four singleton step states: choosing a column, choosing a pistol, confirming the order,
 * and filling.
 */
package com.obtelix.flashpay.ui.purchase.gas

sealed class OrderStepState {
    object ChooseColumnStep : OrderStepState()
    object ChoosePistolStep : OrderStepState()
    object ConfirmOrderStep : OrderStepState()
    object FillingStep : OrderStepState()
}
