/*
 * Details screen state in three parts, each Empty by default, so nothing shows until its data
 * arrives.
 */
package com.obtelix.flashpay.ui.main.detail

data class DetailsViewState(
    val infoStationState: InfoStationState = InfoStationState.Empty,
    val fuelsState: FuelsState = FuelsState.Empty,
    val distanceState: DistanceState = DistanceState.Empty,
)
