/*
 * Converts a profile request model into its data-layer DTO; JvmName names the Java facade class.
 */
@file:JvmName("ProfileRequestModelKt")

package com.obtelix.flashpay.domain.profile.model

import com.obtelix.flashpay.data.dto.profile.ProfileRequestDto

/**
 * Arguments are positional, so their order must match the DTO constructor's parameters.
 */
fun ProfileRequestModel.toDto(): ProfileRequestDto =
        ProfileRequestDto(
                name,
                surname,
                middleName,
                birthday,
                email,
                sex,
                emailNotifications,
                smsNotifications,
                city,
                region,
                useFaceIdentification,
                useFaceIdentificationLimit,
                faceIdentificationLimit
        )
