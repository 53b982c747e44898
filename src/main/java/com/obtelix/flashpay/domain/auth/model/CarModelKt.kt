@file:JvmName("CarModelKt")

package com.obtelix.flashpay.domain.auth.model

import com.obtelix.flashpay.data.db.CarDb
import com.obtelix.flashpay.data.dto.profile.CarRequestDto

fun CarModel.toDb() =
    CarDb(
        uid = id,
        fuelConsumption = fuel_consumption.toDouble(),
        tankVolume = tank_volume.toDouble(),
        default = default,
        carBrand = car_brand,
        carModel = car_model,
        carName = carName,
        brandName = brandName
    )

/**
 * toInt() drops the fraction, so 45.7 becomes 45 in the request.
 */
fun CarModel.toDto() = CarRequestDto(
    tank_volume = tank_volume.toInt(),
    fuel_consumption = fuel_consumption.toInt(),
    car_model = car_model,
    car_brand = car_brand,
    default = default
)

/**
 * Joins brand and car name with one space, e.g. brandName "Lada", carName "Vesta" gives "Lada
 * Vesta".
 */
fun CarModel.name() = brandName + " " + carName
