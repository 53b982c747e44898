/*
 * Gson shape of a car with numeric brand and model ids, BigDecimal fuel consumption and tank
 * volume, and a default flag; toCarModel copies every field one to one.
 */
package com.obtelix.flashpay.data.dto.authorization

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class CarDto(
    @SerializedName("id") val id: Long,
    @SerializedName("fuel_consumption") val fuel_consumption: BigDecimal,
    @SerializedName("tank_volume") val tank_volume: BigDecimal,
    @SerializedName("default") val default: Boolean,
    @SerializedName("car_brand") val car_brand: Int,
    @SerializedName("car_model") val car_model: Int,
    @SerializedName("car_name") val carName: String,
    @SerializedName("brand_name") val brandName: String
)
