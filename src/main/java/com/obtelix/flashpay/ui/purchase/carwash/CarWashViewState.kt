/*
 * Pairs station state and distance state; both start Empty until loaded.
 */
package com.obtelix.flashpay.ui.purchase.carwash

data class CarWashViewState(
    val carWashState: CarWashState = CarWashState.Empty,
    val distanceState: DistanceState = DistanceState.Empty
)
