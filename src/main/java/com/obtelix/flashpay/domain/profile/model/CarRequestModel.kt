/*
 * Holds the values of a car request and converts them to CarRequestDto, copying each field into
 * its camel-case counterpart.
 */
package com.obtelix.flashpay.domain.profile.model

import com.obtelix.flashpay.data.dto.profile.CarRequestDto

data class CarRequestModel(
    val tank_volume: Int,
    val fuel_consumption: Int,
    val car_model: Int,
    val car_brand: Int,
    val default: Boolean
)

/**
 * Named arguments mean a reordered DTO constructor cannot silently swap the four Int values.
 */
fun CarRequestModel.toDto(): CarRequestDto {
    return CarRequestDto(
        tankVolume = tank_volume,
        fuelConsumption = fuel_consumption,
        carModel = car_model,
        carBrand = car_brand,
        default = default,
    )
}
