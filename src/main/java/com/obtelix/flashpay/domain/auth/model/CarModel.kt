/*
 * Car record holding fuel consumption, tank volume, brand and model ids, and display names.
 */
package com.obtelix.flashpay.domain.auth.model

import java.math.BigDecimal

data class CarModel(
    val id: Long,
    val fuel_consumption: BigDecimal,
    val tank_volume: BigDecimal,
    val default: Boolean,
    val car_brand: Int,
    val car_model: Int,
    val carName: String,
    val brandName: String
)
