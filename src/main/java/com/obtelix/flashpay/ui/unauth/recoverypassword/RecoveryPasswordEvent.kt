/*
 * Sealed set of signals for a password recovery screen: button and loading toggles, a text
 * message, and moves to code entry, password entry or finishing.
 */
package com.obtelix.flashpay.ui.unauth.recoverypassword

sealed class RecoveryPasswordEvent {
    data class ButtonState(val isEnabled: Boolean) : RecoveryPasswordEvent()
    data class LoadingState(val isLoading: Boolean) : RecoveryPasswordEvent()
    data class Message(val text: String) : RecoveryPasswordEvent()
    object OpenEnterCode : RecoveryPasswordEvent()
    object OpenEnterPassword : RecoveryPasswordEvent()
    object FinishRecovery : RecoveryPasswordEvent()
}
