/*
 * Events a calculator screen can receive: a message, route opening, loading state.
 */
package com.obtelix.flashpay.ui.calculator

sealed class CalculatorEvents {
    data class Message(val text: String) : CalculatorEvents()
    object OpenRoute : CalculatorEvents()
    data class Loading(val isLoading: Boolean) : CalculatorEvents()
}
