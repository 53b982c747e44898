/*
 * Maps the Gson-parsed UserDto to the domain UserModel, converting each nested DTO through its own
 * mapper. The JvmName annotation fixes the name of the Java class that holds these top-level
 * functions as UserDtoKt.
 */
@file:JvmName("UserDtoKt")

package com.obtelix.flashpay.data.dto.authorization

import com.obtelix.flashpay.domain.auth.model.UserModel

fun UserDto.toUserModel(): UserModel {
    // Null car, card and account lists become empty lists. tokenData is passed on even when null,
    // so toTokenModel must accept a nullable receiver. The field read from second_before_new_send
    // is passed on as timeBeforeSendNewCode.
    return UserModel(
        cars = cars?.map { it.toCarModel() } ?: listOf(),
        loyaltyLevel = loyaltyLevel,
        loyaltyLevelDisplay = loyaltyLevelDisplay,
        cards = cards?.map { it.toCardModel() } ?: listOf(),
        accounts = accounts?.map { it.toAccountModel() } ?: listOf(),
        photo = photo,
        phone = phone,
        name = name,
        surname = surname,
        middlename = middlename,
        birthday = birthday,
        email = email,
        sex = sex,
        offer = offer,
        emailNotifications = emailNotifications,
        smsNotifications = smsNotifications,
        faceDefined = faceDefined,
        useFaceIdentification = useFaceIdentification,
        useFaceIdentificationLimit = useFaceIdentificationLimit,
        faceIdentificationLimit = faceIdentificationLimit,
        city = city,
        region = region,
        cityName = cityName,
        regionName = regionName,
        tokenData = tokenData.toTokenModel(),
        timeBeforeSendNewCode = timeBeforeSendNextSms,
        isPromoCodeUser = isPromoCodeUser
    )
}
