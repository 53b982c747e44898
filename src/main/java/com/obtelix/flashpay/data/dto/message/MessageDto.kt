/*
 * The Gson shape of one message; the JSON key "date_time" maps to dateTime and is kept as raw
 * text.
 */
package com.obtelix.flashpay.data.dto.message

import com.google.gson.annotations.SerializedName

data class MessageDto(
    @SerializedName("title")
    val title: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("date_time")
    val dateTime: String
)
