/*
 * Copies the parsed active value unchanged into the domain CheckPush model.
 */
@file:JvmName("CheckPushDtoKt")

package com.obtelix.flashpay.data.dto.notification

import com.obtelix.flashpay.domain.notification.CheckPush

fun CheckPushDto.toModel(): CheckPush {
    return CheckPush(active = this.active)
}
