/*
 * Events the screens observe from the view model: a toast text, opening card entry, a loading
 * flag, or return.
 */
package com.obtelix.flashpay.ui.settings.methodpayment

sealed class MethodsPaymentEvents {
    data class Message(val text: String) : MethodsPaymentEvents()
    object OpenEnterBankCard : MethodsPaymentEvents()
    data class LoadingState(val isLoading: Boolean) : MethodsPaymentEvents()
    object Return : MethodsPaymentEvents()
}
