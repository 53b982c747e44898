/*
 * Combines the profile, cards and cars states into one value, each defaulting to Empty.
 */
package com.obtelix.flashpay.ui.settings

data class SettingViewState(
    val profileState: ProfileState = ProfileState.Empty,
    val cardsState: CardsState = CardsState.Empty,
    val carsState: CarsState = CarsState.Empty,
)
