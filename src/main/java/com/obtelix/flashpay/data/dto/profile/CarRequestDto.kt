/*
 * Gson serializes this car body; brand and model are sent as integer ids, and the default flag
 * goes under the key "default".
 */
package com.obtelix.flashpay.data.dto.profile

import com.google.gson.annotations.SerializedName

data class CarRequestDto(
    @SerializedName("tank_volume")
    val tankVolume: Int,
    @SerializedName("fuel_consumption")
    val fuelConsumption: Int,
    @SerializedName("car_model")
    val carModel: Int,
    @SerializedName("car_brand")
    val carBrand: Int,
    @SerializedName("default")
    val default: Boolean
)
