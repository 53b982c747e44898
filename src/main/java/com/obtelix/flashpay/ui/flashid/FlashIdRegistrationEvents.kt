/*
 * Events the Flash ID registration flow emits: loading on or off, a text message, or success.
 */
package com.obtelix.flashpay.ui.flashid

sealed class FlashIdRegistrationEvents {
    data class LoadingState(val isLoading: Boolean) : FlashIdRegistrationEvents()
    data class Message(val text: String) : FlashIdRegistrationEvents()
    object Success : FlashIdRegistrationEvents()
  }
