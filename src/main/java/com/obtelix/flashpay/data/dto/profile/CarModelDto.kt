/*
 * Gson maps a car model's id, name and name_rus, which is the same shape as CarBrandDto.
 */
package com.obtelix.flashpay.data.dto.profile

import com.google.gson.annotations.SerializedName

data class CarModelDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("name_rus")
    val name_rus: String,
    )
