/*
 * Holds the same wait-in-seconds field as RestorePasswordDto, but it is marked @Expose and is not
 * a data class.
 */
package com.obtelix.flashpay.data.dto.recoverypassword

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RestorePasswordResponseDto(@SerializedName("second_before_new_send") @Expose val secondBeforeNewSend: Int)
