@file:JvmName("CarDbKt")

package com.obtelix.flashpay.data.db

import com.obtelix.flashpay.domain.auth.model.CarModel
import com.obtelix.flashpay.tools.toBigDecimalOrZero

/**
 * extId, not the local box id, becomes carId, and nullable fuel and tank values go through
 * toBigDecimalOrZero.
 */
fun CarDb.toCarModel(): CarModel = CarModel(
    carId = extId,
    fuelConsumption = fuelConsumption.toBigDecimalOrZero(),
    tankVolume = tankVolume.toBigDecimalOrZero(),
    isDefault = isDefault,
    carBrand = carBrand,
    carModel = carModel,
    carName = carName,
    brandName = brandName,
)
