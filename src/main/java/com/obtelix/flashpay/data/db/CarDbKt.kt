@file:JvmName("CarDbKt")

package com.obtelix.flashpay.data.db

import com.obtelix.flashpay.domain.auth.model.CarModel
import com.obtelix.flashpay.tools.toBigDecimalOrZero

/**
 * extId, not the local box id, becomes id, and nullable fuel and tank values go through
 * toBigDecimalOrZero.
 */
fun CarDb.toCarModel(): CarModel = CarModel(
    id = extId,
    fuel_consumption = fuelConsumption.toBigDecimalOrZero(),
    tank_volume = tankVolume.toBigDecimalOrZero(),
    default = isDefault,
    car_brand = carBrand,
    car_model = carModel,
    carName = carName,
    brandName = brandName,
)
