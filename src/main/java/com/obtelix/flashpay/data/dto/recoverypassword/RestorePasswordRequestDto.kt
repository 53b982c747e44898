package com.obtelix.flashpay.data.dto.recoverypassword

import com.google.gson.annotations.SerializedName

data class RestorePasswordRequestDto(@SerializedName("phone") val phone: String)
