/*
 * The Gson shape of one column entry; price and quantity are BigDecimal, so decimal values keep
 * their exact digits.
 */
package com.obtelix.flashpay.data.dto.nonfreeze

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * nozzleId is declared nullable, unlike the other fields, so a null for it is expected.
 */
data class NonFreezeDto(
    @SerializedName("can_refuel")
    val canRefuel: Boolean,
    @SerializedName("nozzle_id")
    val nozzleId: Int?,
    @SerializedName("column_id")
    val columnId: Int,
    @SerializedName("price")
    val price: BigDecimal,
    @SerializedName("quantity")
    val quantity: BigDecimal
)
