/*
 * One-off UI events: loading and button state, a message text and a return signal.
 */
package com.obtelix.flashpay.ui.advance

sealed class AdvanceEvents {
    data class LoadingState(val isLoading: Boolean) : AdvanceEvents()
    data class ButtonState(val isEnabled: Boolean) : AdvanceEvents()
    data class Message(val text: String) : AdvanceEvents()
    object Return : AdvanceEvents()
}
