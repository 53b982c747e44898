/*
 * Screen state combining item info, order figures and the confirm button; the defaults give an
 * empty screen with confirm disabled.
 */
package com.obtelix.flashpay.ui.purchase.non_freeze

data class NonFreezeViewState(
    val nonFreezeInfo: NonFreezeInfoState = NonFreezeInfoState.Empty,
    val orderState: OrderState = OrderState.Empty,
    val buttonConfirmState: ButtonConfirmState = ButtonConfirmState.Disable
)
