package com.obtelix.flashpay.data.dto.nonfreeze

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * A fuel of the non-freeze response: its name and price.
 */
data class NonFreezeFuelDto(
    @SerializedName("name") var name: String,
    @SerializedName("price") var price: BigDecimal
)
