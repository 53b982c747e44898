/*
 * Holds a request that pairs a station id with a point given as a list of doubles.
 */
package com.obtelix.flashpay.data.dto.station

import com.google.gson.annotations.SerializedName

data class AcceptPurchaseDto(
    @SerializedName("point")
    val point: List<Double>,
    @SerializedName("station_id")
    val stationId: Int
)
