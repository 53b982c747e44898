/*
 * Holds one wash box's price entry as Gson reads it from JSON. Each property is bound to the
 * snake_case key in its annotation.
 */
package com.obtelix.flashpay.data.dto.carwash

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Only price and programs are nullable, so code reading this entry must handle both being null.
 */
data class CarWashStationPriceDto(
    @SerializedName("type_display")
    val type_display: String,
    @SerializedName("is_robot")
    val is_robot: Boolean,
    @SerializedName("type")
    val type: String,
    @SerializedName("can_use")
    val can_use: Boolean,
    @SerializedName("price")
    val price: BigDecimal?,
    @SerializedName("box_name")
    val box_name: String,
    @SerializedName("box_id")
    val box_id: String,
    @SerializedName("programs")
    val programs: List<CarWashProgramDto>?
)
