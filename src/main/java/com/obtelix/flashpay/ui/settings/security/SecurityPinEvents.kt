/*
 * Events the security view model emits to its screens; every case is a data-free singleton except
 * Message, which carries a text string.
 */
package com.obtelix.flashpay.ui.settings.security

sealed class SecurityPinEvents {
    object Return: SecurityPinEvents()
    object CreatePinCode: SecurityPinEvents()
    object TryDeletePinCode: SecurityPinEvents()
    object PinsNotEquals: SecurityPinEvents()
    object IsConfirmation: SecurityPinEvents()
    object IsNotConfirmation: SecurityPinEvents()
    object AgainPin: SecurityPinEvents()
    data class Message(val text: String): SecurityPinEvents()
}
