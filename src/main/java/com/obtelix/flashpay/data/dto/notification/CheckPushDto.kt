/*
 * Gson maps the JSON "active" integer here, and toModel later copies it into CheckPush.
 */
package com.obtelix.flashpay.data.dto.notification

import com.google.gson.annotations.SerializedName

data class CheckPushDto(
    @SerializedName("active")
    val active: Int
)
