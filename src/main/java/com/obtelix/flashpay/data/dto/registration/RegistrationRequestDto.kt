/*
 * Starts registration with a required phone; captcha and device are nullable and have no default
 * values.
 */
package com.obtelix.flashpay.data.dto.registration

import com.google.gson.annotations.SerializedName

data class RegistrationRequestDto(
    @SerializedName("phone") val phone: String,
    @SerializedName("captcha") val captcha: String?,
    @SerializedName("device") val device: String?
)
