/*
 * Gson reads one route line, whose points stay a single unparsed string.
 */
package com.obtelix.flashpay.data.dto.calculator

import com.google.gson.annotations.SerializedName

data class CalculateRouteLineDto(
    @SerializedName("points") var points: String
)
