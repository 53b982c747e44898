/*
 * Gson reads a fuel type as a numeric id paired with a title.
 */
package com.obtelix.flashpay.data.dto.calculator

import com.google.gson.annotations.SerializedName

data class FuelTypeDto(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String
)
