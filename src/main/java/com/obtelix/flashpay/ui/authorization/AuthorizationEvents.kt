/*
 * Signals sent from the authorization view model to its screens: two data classes carry a loading
 * flag or a message text, and each object is a singleton with no payload.
 */
package com.obtelix.flashpay.ui.authorization

sealed class AuthorizationEvents {
    data class LoadingState(val isLoading: Boolean): AuthorizationEvents()
    data class Message(val text: String): AuthorizationEvents()
    object EnterSmsCode: AuthorizationEvents()
    object ToOfflineMode: AuthorizationEvents()
    object HideKeyboard: AuthorizationEvents()
    object Authorization: AuthorizationEvents()
    object Logout: AuthorizationEvents()
    object DialogRecoveryCode: AuthorizationEvents()
    object ToPrivacy: AuthorizationEvents()
}
