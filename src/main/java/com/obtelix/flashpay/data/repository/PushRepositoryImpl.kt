/*
 * Passes push calls straight to ApiService, turning the outgoing model into a DTO and mapping the
 * check reply back to CheckPush.
 */
package com.obtelix.flashpay.data.repository

import com.obtelix.flashpay.data.dto.notification.toModel
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.domain.notification.CheckPush
import com.obtelix.flashpay.domain.notification.PushModel
import com.obtelix.flashpay.domain.notification.toDto
import retrofit2.Response

class PushRepositoryImpl(
    private val service: ApiService
) : PushRepository {
    /**
     * The raw Response is returned, so the caller reads the HTTP status.
     */
    override suspend fun pushNotification(model: PushModel): Response<Void> {
        return service.pushNotification(model.toDto())
    }

    override suspend fun checkPushNotification(deviceId: String): CheckPush {
        return service.checkPushNotification(deviceId).toModel()
    }
}
