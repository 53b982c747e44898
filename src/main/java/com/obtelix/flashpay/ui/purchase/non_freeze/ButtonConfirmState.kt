/*
 * Two states that the activity maps onto the purchase button's enabled flag and background.
 */
package com.obtelix.flashpay.ui.purchase.non_freeze

sealed class ButtonConfirmState {
    object Disable : ButtonConfirmState()
    object Enable : ButtonConfirmState()
}
