/*
 * Gson request body carrying a card id and a BigDecimal amount.
 */
package com.obtelix.flashpay.data.dto.advance

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class AdvanceRequestDto(
    @SerializedName("card_id") val cardId: Long,
    @SerializedName("value") val value: BigDecimal
)
