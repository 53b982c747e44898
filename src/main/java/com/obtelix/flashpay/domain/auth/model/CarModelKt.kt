/*
 * Maps CarModel to its database row and to the profile request DTO, and builds a display label.
 */
@file:JvmName("CarModelKt")

package com.obtelix.flashpay.domain.auth.model

import com.obtelix.flashpay.data.db.CarDb
import com.obtelix.flashpay.data.dto.profile.CarRequestDto

/**
 * Both decimals are stored as Double, so their exact decimal digits may not be preserved.
 */
fun CarModel.toDb() =
    CarDb(
        extId = id,
        fuelConsumption = fuel_consumption.toDouble(),
        tankVolume = tank_volume.toDouble(),
        isDefault = default,
        carBrand = car_brand,
        carModel = car_model,
        carName = carName,
        brandName = brandName
    )

/**
 * toInt() drops the fraction, so a consumption of 7.9 is sent as 7.
 */
fun CarModel.toDto() = CarRequestDto(
    tankVolume = tank_volume.toInt(),
    fuelConsumption = fuel_consumption.toInt(),
    carModel = car_model,
    carBrand = car_brand,
    default = default
)

/**
 * Joins brandName and carName with one space, keeping the space even when a part is empty.
 */
fun CarModel.name() = brandName + " " + carName
