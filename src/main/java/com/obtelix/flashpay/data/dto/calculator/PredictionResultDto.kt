/*
 * Gson reads a list of predictions together with a status string reported alongside them.
 */
package com.obtelix.flashpay.data.dto.calculator

import com.google.gson.annotations.SerializedName

data class PredictionResultDto(
    @SerializedName("predictions") var predictions: List<PredictionDto>,
    @SerializedName("status") var status: String
)
