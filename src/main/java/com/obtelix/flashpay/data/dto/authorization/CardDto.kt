/*
 * Gson shape of a card: a numeric id and its pan string.
 */
package com.obtelix.flashpay.data.dto.authorization

import com.google.gson.annotations.SerializedName

data class CardDto(
    @SerializedName("id") val id: Long,
    @SerializedName("pan") val pan: String
)
