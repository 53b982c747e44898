/*
 * Cars section state: either empty, or a loaded list of car models.
 */
package com.obtelix.flashpay.ui.settings

import com.obtelix.flashpay.domain.auth.model.CarModel

sealed class CarsState{
    object Empty : CarsState()
    data class Loaded(val list:List<CarModel>) : CarsState()
}
