/*
 * Holds the history list Gson reads from "results", together with the "count" value.
 */
package com.obtelix.flashpay.data.dto.history

import com.google.gson.annotations.SerializedName

data class HistoryResultDto(
    @SerializedName("results")
    val result: List<HistoryDto>,
    @SerializedName("count")
    val count: Int
)
