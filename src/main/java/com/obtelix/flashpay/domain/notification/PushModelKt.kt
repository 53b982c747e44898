/*
 * Maps a PushModel to a PushDto by copying its three fields by name, unchanged.
 */
@file:JvmName("PushModelKt")

package com.obtelix.flashpay.domain.notification

import com.obtelix.flashpay.data.dto.notification.PushDto

fun PushModel.toDto(): PushDto = PushDto(
    deviceId = deviceId,
    deviceToken = deviceToken,
    active = active
)
