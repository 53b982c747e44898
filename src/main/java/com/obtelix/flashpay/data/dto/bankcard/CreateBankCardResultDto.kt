/*
 * Gson reads a JSON reply into these three values, mapping snake_case keys onto camelCase
 * properties.
 */
package com.obtelix.flashpay.data.dto.bankcard

import com.google.gson.annotations.SerializedName

data class CreateBankCardResultDto(
    @SerializedName("url") val url: String,
    @SerializedName("retry_count") val retryCount: Int,
    @SerializedName("time_to_next_request") val timeToNextRequest: Int
)
