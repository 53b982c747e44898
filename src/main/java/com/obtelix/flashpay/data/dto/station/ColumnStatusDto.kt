/*
 * Reports whether a column can refuel; nozzleId is nullable and columnId is required, both read
 * from snake_case keys.
 */
package com.obtelix.flashpay.data.dto.station

import com.google.gson.annotations.SerializedName

data class ColumnStatusDto(
    @SerializedName("can_refuel")
    val canRefuel: Boolean,
    @SerializedName("nozzle_id")
    val nozzleId: Int?,
    @SerializedName("column_id")
    val columnId: Int,
)
