/*
 * Reads how many seconds the server sets before a new code can be sent.
 */
package com.obtelix.flashpay.data.dto.recoverypassword

import com.google.gson.annotations.SerializedName

data class RestorePasswordDto(
    @SerializedName("second_before_new_send")
    val secondBefore: Int
)
