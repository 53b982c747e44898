/*
 * Gson maps a station's "station_prices" array into this class. The list is null when the key is
 * absent.
 */
package com.obtelix.flashpay.data.dto.station

import com.google.gson.annotations.SerializedName

data class StationFuelsDto(
    @SerializedName("station_prices")
    val stationPrices: List<FuelDto>?
)
