/*
 * Result of loading cars: either the car list with an optional default car, or Empty.
 */
package com.obtelix.flashpay.ui.purchase.gas

import com.obtelix.flashpay.domain.auth.model.CarModel

sealed class CarState {
    data class Loaded(
        val list: List<CarModel>,
        val defaultCar: CarModel?,
    ) : CarState()

    object Empty : CarState()
}
