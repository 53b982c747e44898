/*
 * Declares push calls that send a notification model and check a device's push state by its id.
 */
package com.obtelix.flashpay.data.repository

import com.obtelix.flashpay.domain.notification.CheckPush
import com.obtelix.flashpay.domain.notification.PushModel
import retrofit2.Response

interface PushRepository {
    suspend fun pushNotification(model: PushModel): Response<Void>

    suspend fun checkPushNotification(deviceId: String): CheckPush
}
