/*
 * Gson reads one prediction as a description text and a place_id string.
 */
package com.obtelix.flashpay.data.dto.calculator

import com.google.gson.annotations.SerializedName

data class PredictionDto(
    @SerializedName("description") var description: String,
    @SerializedName("place_id") var placeId: String
)
