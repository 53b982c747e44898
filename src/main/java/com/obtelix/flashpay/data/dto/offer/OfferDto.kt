/*
 * Gson maps an offer's text and its creation date, which is kept as a raw string.
 */
package com.obtelix.flashpay.data.dto.offer

import com.google.gson.annotations.SerializedName

data class OfferDto(
    @SerializedName("text")
    val text: String,
    @SerializedName("date_created")
    val dateCreated: String,
)
