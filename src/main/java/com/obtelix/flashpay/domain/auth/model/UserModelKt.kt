/*
 * Maps a UserModel to the UserDb storage type field by field, and the JvmName annotation fixes the
 * class name Java callers see for this top-level function.
 */
@file:JvmName("UserModelKt")

package com.obtelix.flashpay.domain.auth.model

import com.obtelix.flashpay.data.db.UserDb

/**
 * Only scalar profile fields carry over. Cars, cards, accounts, tokenData and
 * timeBeforeSendNewCode are not passed to UserDb, so the result does not hold them.
 */
fun UserModel.toDb() = UserDb(
    loyaltyLevel = loyaltyLevel,
    loyaltyLevelDisplay = loyaltyLevelDisplay,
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
    isPromoCodeUser = isPromoCodeUser

)
