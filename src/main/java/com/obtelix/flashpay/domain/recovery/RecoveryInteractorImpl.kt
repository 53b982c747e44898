package com.obtelix.flashpay.domain.recovery

import com.obtelix.flashpay.data.dto.recoverypassword.RestorePasswordResponseDto
import com.obtelix.flashpay.data.repository.RecoveryRepository
import com.google.gson.JsonObject

/**
 * Each method forwards its arguments unchanged to the repository, with no validation.
 */
class RecoveryInteractorImpl(
    private val recoveryRepository: RecoveryRepository
) : RecoveryInteractor {

    override suspend fun restorePassword(phone: String): RestorePasswordResponseDto {
        return recoveryRepository.restorePassword(phone)
    }

    // A new code is requested by repeating the restore request
    override suspend fun requestCodeAgain(phone: String): RestorePasswordResponseDto {
        // Because this returns the same response type as restorePassword, a resend cannot be told
        // apart from a first request by its result.
        return recoveryRepository.restorePassword(phone)
    }

    override suspend fun checkCode(phone: String, code: String): JsonObject? {
        return recoveryRepository.checkCode(phone, code)
    }

    override suspend fun restorePasswordConfirm(phone: String, code: String, password: String): JsonObject? {
        return recoveryRepository.restorePasswordConfirm(phone, code, password)
    }
}
