/*
 * Gson model of a region, mapping the JSON keys "id" and "country" onto regionID and countryID.
 */
package com.obtelix.flashpay.data.dto.profile

import com.google.gson.annotations.SerializedName

data class RegionDto(
    @SerializedName("name")
    val name: String,
    @SerializedName("id")
    val regionID: Int,
    @SerializedName("country")
    val countryID: Int,
)
