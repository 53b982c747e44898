/*
 * Fuel list state for details: Empty, Loading, or Loaded with the fuels.
 */
package com.obtelix.flashpay.ui.main.detail

import com.obtelix.flashpay.domain.station.model.FuelModel

sealed class FuelsState {
    object Empty : FuelsState()
    object Loading : FuelsState()
    data class Loaded(val list: List<FuelModel>) : FuelsState()
}
