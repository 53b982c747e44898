/*
 * Contract for sending a device's push registration and reading back its push status.
 */
package com.obtelix.flashpay.domain.notification

import retrofit2.Response

interface PushInteractor {

    suspend fun pushNotification(model: PushModel): Response<Void>

    suspend fun checkPushNotification(deviceId: String): CheckPush
}
