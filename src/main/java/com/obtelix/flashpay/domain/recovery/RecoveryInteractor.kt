package com.obtelix.flashpay.domain.recovery

import com.obtelix.flashpay.data.dto.recoverypassword.RestorePasswordResponseDto
import com.google.gson.JsonObject

/**
 * Every parameter is nullable, and nothing here rejects null before calling the implementation.
 */
interface RecoveryInteractor {

    suspend fun restorePassword(phone: String?): RestorePasswordResponseDto

    suspend fun requestCodeAgain(phone: String?): RestorePasswordResponseDto

    /**
     * Code check and confirmation return raw JSON rather than a typed response.
     */
    suspend fun checkCode(phone: String?, code: String?): JsonObject

    suspend fun restorePasswordConfirm(phone: String?, code: String?, password: String?): JsonObject
}
