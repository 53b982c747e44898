/*
 * Map marker taps as events: a car wash marker carries its whole model, while a fuel marker
 * carries only a string id.
 */
package com.obtelix.flashpay.ui.main.map

import com.obtelix.flashpay.domain.carwash.model.CarWashModel

sealed class MapEvents {
    data class CarWashMarker(val model: CarWashModel): MapEvents()
    data class FuelMarker(val id: String): MapEvents()
}
