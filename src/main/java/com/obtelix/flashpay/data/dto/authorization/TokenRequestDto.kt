/*
 * Request body carrying only the refresh token string.
 */
package com.obtelix.flashpay.data.dto.authorization

import com.google.gson.annotations.SerializedName

data class TokenRequestDto(
    @SerializedName("refresh") val refresh: String
)
