/*
 * Gson token pair with access and refresh strings and their expiry values held as Int.
 */
package com.obtelix.flashpay.data.dto.authorization

import com.google.gson.annotations.SerializedName

data class TokenDto(
    @SerializedName("refresh") val refresh: String,
    @SerializedName("access") val access: String,
    @SerializedName("exp_access") val exp_access: Int,
    @SerializedName("exp_refresh") val exp_refresh: Int
)
