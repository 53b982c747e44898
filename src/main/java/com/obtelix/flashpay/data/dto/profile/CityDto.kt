/*
 * Gson maps the JSON keys "id" and "region" onto cityID and regionID, along with the city name.
 */
package com.obtelix.flashpay.data.dto.profile

import com.google.gson.annotations.SerializedName

data class CityDto(
    @SerializedName("id")
    val cityID: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("region")
    val regionID: Int
)
