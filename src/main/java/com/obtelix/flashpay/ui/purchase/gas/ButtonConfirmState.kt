/*
 * Two-state flag that tells the view whether the confirm button is enabled.
 */
package com.obtelix.flashpay.ui.purchase.gas

sealed class ButtonConfirmState {
    object Enable : ButtonConfirmState()
    object Disable : ButtonConfirmState()
}
