/*
 * Holds profile fields that toDto maps onto ProfileRequestDto.
 */
package com.obtelix.flashpay.domain.profile.model

/**
 * Only the two face-identification booleans are non-nullable; every other field may be null.
 */
data class ProfileRequestModel(
    val name: String?,
    val surname: String?,
    val middleName: String?,
    val birthday: String?,
    val email: String?,
    val sex: String?,
    val emailNotifications: Boolean?,
    val smsNotifications: Boolean?,
    val city: Int?,
    val region: Int?,
    val useFaceIdentification: Boolean,
    val useFaceIdentificationLimit: Boolean,
    val faceIdentificationLimit: String?
)
