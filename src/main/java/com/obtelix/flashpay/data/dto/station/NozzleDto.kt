/*
 * Holds a nozzle entry whose id, BigDecimal price and name are all nullable, so callers must
 * handle a null in each field.
 */
package com.obtelix.flashpay.data.dto.station

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class NozzleDto(
    @SerializedName("nozzle_id")
    val nozzleId: Int?,
    @SerializedName("price")
    val price: BigDecimal?,
    @SerializedName("name")
    val name: String?
)
