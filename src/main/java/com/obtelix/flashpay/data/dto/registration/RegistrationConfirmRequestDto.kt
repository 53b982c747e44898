/*
 * Holds the body that confirms registration: the phone, the received code and an optional
 * password, which defaults to null, each with its JSON key fixed by @SerializedName.
 */
package com.obtelix.flashpay.data.dto.registration

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RegistrationConfirmRequestDto(
    @SerializedName("phone") @Expose val phone: String,
    @SerializedName("code") @Expose val code: String,
    @SerializedName("password") @Expose val password: String? = null
)
