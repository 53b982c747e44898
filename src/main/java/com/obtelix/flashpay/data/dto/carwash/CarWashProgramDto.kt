/*
 * Holds one wash program from JSON: a BigDecimal price, two names, and descriptions, which may be
 * absent.
 */
package com.obtelix.flashpay.data.dto.carwash

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class CarWashProgramDto(
    @SerializedName("price")
    val price: BigDecimal,
    @SerializedName("name")
    val name: String,
    @SerializedName("program_name")
    val programName: String,
    @SerializedName("descriptions")
    val description: List<String>?,
)
