/*
 * Gson target that pairs the "fuels" list of NonFreezeFuelDto with the "columns" list of
 * NonFreezeDto entries.
 */
package com.obtelix.flashpay.data.dto.nonfreeze

import com.google.gson.annotations.SerializedName

data class NonFreezeResponseDto(
    @SerializedName("fuels")
    var fuels: List<NonFreezeFuelDto>,
    @SerializedName("columns")
    val columns: List<NonFreezeDto>
)
