/*
 * Gson maps the calculation response here: BigDecimal keeps distance, amount and value exact,
 * while the nested lists hold stations and route lines parsed by their own DTO classes.
 */
package com.obtelix.flashpay.data.dto.calculator

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class CalculateResultDto(
    @SerializedName("distance") var distance: BigDecimal,
    @SerializedName("amount") var amount: BigDecimal,
    @SerializedName("value") var value: BigDecimal,
    @SerializedName("afs_list") var afsList: List<CalculateStationDto>,
    @SerializedName("route_line") var routeLine: List<CalculateRouteLineDto>,
    @SerializedName("time") var time: String
)
