/*
 * Holds one login, serialized by Gson under the JSON key "login".
 */
package com.obtelix.flashpay.data.dto.recoverypassword

import com.google.gson.annotations.SerializedName

data class RestorePasswordRequestDto(@SerializedName("login") val login: String)
