/*
 * Declares password recovery by phone: request a restore, check a code, then confirm a new
 * password, with the last two returning a nullable JsonObject.
 */
package com.obtelix.flashpay.data.repository

import com.obtelix.flashpay.data.dto.recoverypassword.RestorePasswordResponseDto
import com.google.gson.JsonObject

interface RecoveryRepository {
    suspend fun restorePassword(phone: String): RestorePasswordResponseDto
    suspend fun checkCode(phone: String, code: String): JsonObject?
    suspend fun restorePasswordConfirm(
        phone: String,
        code: String,
        password: String
    ): JsonObject?
}
