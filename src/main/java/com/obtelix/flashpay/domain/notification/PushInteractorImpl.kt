/*
 * Implements PushInteractor by forwarding each call unchanged to PushRepository, so results and
 * any thrown exceptions come straight from the repository.
 */
package com.obtelix.flashpay.domain.notification

import com.obtelix.flashpay.data.repository.PushRepository
import retrofit2.Response

class PushInteractorImpl(
    private val pushRepository: PushRepository
) : PushInteractor {

    override suspend fun pushNotification(model: PushModel): Response<Void> = pushRepository.pushNotification(model)

    override suspend fun checkPushNotification(deviceId: String): CheckPush = pushRepository.checkPushNotification(deviceId)
}
