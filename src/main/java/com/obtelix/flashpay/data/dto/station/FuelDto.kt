/*
 * Holds a fuel name and price, with the price as a BigDecimal to keep exact decimal values; both
 * fields are mutable.
 */
package com.obtelix.flashpay.data.dto.station

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class FuelDto(
    @SerializedName("name") var name: String,
    @SerializedName("price") var price: BigDecimal
)
