/*
 * Declares suspend calls for phone-based password recovery: requesting or resending a code,
 * checking it, and confirming a new password.
 */
package com.obtelix.flashpay.domain.recovery

import com.obtelix.flashpay.data.dto.recoverypassword.RestorePasswordResponseDto
import com.google.gson.JsonObject

/**
 * Callers pass the phone already formatted.
 */
interface RecoveryInteractor {

    suspend fun restorePassword(phone: String): RestorePasswordResponseDto

    suspend fun requestCodeAgain(phone: String): RestorePasswordResponseDto

    /**
     * The result is raw JSON and may be null.
     */
    suspend fun checkCode(phone: String, code: String): JsonObject?

    suspend fun restorePasswordConfirm(phone: String, code: String, password: String): JsonObject?
}
