package com.obtelix.flashpay.domain.profile.model

import com.obtelix.flashpay.data.dto.profile.CarRequestDto

data class CarRequestModel(
    val tankVolume: Int,
    val fuelConsumption: Int,
    val carModel: Int,
    val carBrand: Int,
    val default: Boolean
)

/**
 * Copies each field by name; a new field here needs a matching CarRequestDto parameter.
 */
fun CarRequestModel.toDto(): CarRequestDto {
    return CarRequestDto(
        tankVolume = tankVolume,
        fuelConsumption = fuelConsumption,
        carModel = carModel,
        carBrand = carBrand,
        default = default,
    )
}
