/*
 * Push registration input: device id, device token and an integer active flag.
 */
package com.obtelix.flashpay.domain.notification

data class PushModel(
    val deviceId: String,
    val deviceToken: String,
    val active: Int
)
