/*
 * Gson reads one station: an integer id, a latitude and longitude pair as Double, and an icon
 * string.
 */
package com.obtelix.flashpay.data.dto.calculator

import com.google.gson.annotations.SerializedName

data class CalculateStationDto(
    @SerializedName("id") val id: Int,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("icon") val icon: String,
)
