/*
 * Gson fills this wrapper from a response whose "results" key holds the message list.
 */
package com.obtelix.flashpay.data.dto.message

import com.google.gson.annotations.SerializedName

data class MessageResultDto(
    @SerializedName("results")
    val results: List<MessageDto>
)
