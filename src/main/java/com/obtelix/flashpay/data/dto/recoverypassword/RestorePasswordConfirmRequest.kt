/*
 * Holds the phone, the code and an optional new password sent to confirm a password restore, each
 * under its own JSON key.
 */
package com.obtelix.flashpay.data.dto.recoverypassword

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RestorePasswordConfirmRequest(@SerializedName("phone") @Expose val phone: String, @SerializedName("code") @Expose val code: String, @SerializedName("password") @Expose val password: String? = null)
