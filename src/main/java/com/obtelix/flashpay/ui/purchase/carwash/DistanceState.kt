/*
 * Distance is either Empty or Loaded with a ready-made String.
 */
package com.obtelix.flashpay.ui.purchase.carwash

sealed class DistanceState {
    object Empty: DistanceState()
    data class Loaded(val distance: String): DistanceState()
}
