/*
 * Gson serializes this device registration body; deviceType is 1 unless the caller passes another
 * value, and active must always be given.
 */
package com.obtelix.flashpay.data.dto.notification

import com.google.gson.annotations.SerializedName

data class PushDto(
    @SerializedName("device_id")
    val deviceId: String,
    @SerializedName("device_token")
    val deviceToken: String,
    @SerializedName("device_type")
    val deviceType: Int = 1,
    @SerializedName("active")
    val active: Int
)
