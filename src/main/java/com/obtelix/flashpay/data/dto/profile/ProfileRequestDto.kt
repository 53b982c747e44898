/*
 * Gson body for a profile update request, where each property is written under the JSON key in its
 * SerializedName, such as middleName sent as "middlename" and the notification flags as snake_case
 * keys.
 */
package com.obtelix.flashpay.data.dto.profile

import com.google.gson.annotations.SerializedName

/**
 * Most properties are nullable, but the two face identification flags are non-null Booleans, so
 * every request must supply them; city and region travel as integers, while
 * faceIdentificationLimit is sent as a string.
 */
data class ProfileRequestDto(
    @SerializedName("name")
    val name: String?,
    @SerializedName("surname")
    val surname: String?,
    @SerializedName("middlename")
    val middleName: String?,
    @SerializedName("birthday")
    val birthday: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("sex")
    val sex: String?,
    @SerializedName("email_notifications")
    val emailNotifications: Boolean?,
    @SerializedName("sms_notifications")
    val smsNotifications: Boolean?,
    @SerializedName("city")
    val city: Int?,
    @SerializedName("region")
    val region: Int?,
    @SerializedName("use_face_identification")
    val useFaceIdentification: Boolean,
    @SerializedName("use_face_identification_limit")
    val useFaceIdentificationLimit: Boolean,
    @SerializedName("face_identification_limit")
    val faceIdentificationLimit: String?
)
