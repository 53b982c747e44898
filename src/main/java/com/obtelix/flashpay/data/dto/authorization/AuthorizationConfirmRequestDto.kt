/*
 * Confirmation body pairing phone and code; @Expose matters only to a Gson instance that excludes
 * unexposed fields.
 */
package com.obtelix.flashpay.data.dto.authorization

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AuthorizationConfirmRequestDto(
    @Expose @SerializedName("phone") val phone: String,
    @Expose @SerializedName("code") val code: String
)
