/*
 * Repository for password recovery that turns a phone number, a code and a new password into
 * ApiService requests and returns the server's reply. Verifying the code and setting a new
 * password share one confirm endpoint; only the password value in the request differs.
 */
package com.obtelix.flashpay.data.repository

import com.obtelix.flashpay.data.dto.recoverypassword.RestorePasswordConfirmRequest
import com.obtelix.flashpay.data.dto.recoverypassword.RestorePasswordRequestDto
import com.obtelix.flashpay.data.dto.recoverypassword.RestorePasswordResponseDto
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.tools.formatPhone
import com.google.gson.JsonObject

/**
 * Holds no state of its own, so each call is a single request through the injected ApiService.
 */
class RecoveryRepositoryImpl(private val service: ApiService) : RecoveryRepository {

    override suspend fun restorePassword(phone: String): RestorePasswordResponseDto {
        // The phone goes into the request as given, without formatPhone, unlike the two confirm
        // calls below.
        return service.restorePassword(RestorePasswordRequestDto(phone))
    }

    override suspend fun checkCode(phone: String, code: String): JsonObject {
        // Sends password as null so the confirm endpoint checks only the phone and code pair; the
        // raw JsonObject reply is left for the caller to read.
        return service.restorePasswordConfirm(
            RestorePasswordConfirmRequest(
                phone = phone.formatPhone(),
                code = code,
                password = null
            )
        )
    }

    override suspend fun restorePasswordConfirm(
        phone: String,
        code: String,
        password: String
    ): JsonObject {
        // Same endpoint and formatted phone as checkCode, but with the password filled in.
        return service.restorePasswordConfirm(
            RestorePasswordConfirmRequest(
                phone = phone.formatPhone(),
                code = code,
                password = password
            )
        )
    }

}
