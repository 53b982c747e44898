/*
 * Converts CarDto to CarModel by copying all eight fields unchanged, keeping the snake_case
 * property names on both sides.
 */
@file:JvmName("CarDtoKt")

package com.obtelix.flashpay.data.dto.authorization

import com.obtelix.flashpay.domain.auth.model.CarModel

fun CarDto.toCarModel(): CarModel {
    return CarModel(
        id = id,
        fuel_consumption = fuel_consumption,
        tank_volume = tank_volume,
        default = default,
        car_brand = car_brand,
        car_model = car_model,
        carName = carName,
        brandName = brandName
    )
}
