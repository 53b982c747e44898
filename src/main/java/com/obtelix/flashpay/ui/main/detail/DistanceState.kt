/*
 * Distance for the details screen, held as a ready-to-show String once loaded.
 */
package com.obtelix.flashpay.ui.main.detail

sealed class DistanceState {
    object Empty : DistanceState()
    data class Loaded(val distance: String) : DistanceState()
}
