/*
 * Signals the cars screen receives from CarsViewModel's events, covering messages, button state,
 * loading and navigation.
 */
package com.obtelix.flashpay.ui.settings.cars

sealed class CarsEvents {

    data class Message(val text: String) : CarsEvents()
    data class ButtonState(val isEnabled: Boolean) : CarsEvents()
    data class LoadingState(val isLoading: Boolean) : CarsEvents()
    object Return: CarsEvents()
    object OpenEditCar: CarsEvents()
}
