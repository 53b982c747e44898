/*
 * Login request body where phone is required and captcha and device may be null.
 */
package com.obtelix.flashpay.data.dto.authorization

import com.google.gson.annotations.SerializedName

data class AuthRequest(
    @SerializedName("phone") val phone: String,
    @SerializedName("captcha") val captcha: String?,
    @SerializedName("device") val device: String?
)
