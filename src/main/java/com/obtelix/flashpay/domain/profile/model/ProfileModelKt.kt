/*
 * Converts a ProfileModel into its stored form, UserDb, and its update request form,
 * ProfileRequestModel, and builds a short display name. The JvmName annotation fixes the class
 * name that Java callers use to reach these top-level functions.
 */
@file:JvmName("ProfileModelKt")

package com.obtelix.flashpay.domain.profile.model

import com.obtelix.flashpay.data.db.UserDb

/**
 * Cars, cards, accounts and startWebLink are not copied.
 */
fun ProfileModel.toDb() =
    UserDb(
        loyaltyLevel = loyaltyLevel,
        loyaltyLevelDisplay = loyaltyLevelDisplay,
        phone = phone,
        photo = photo,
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
        isPromoCodeUser = isPromoCodeUser,
        city = city,
        region = region,
        cityName = cityName,
        regionName = regionName,
    )

/**
 * Gives surname, a space, then name, leaving out middlename; string templates print null as
 * "null", so surname null and name "A" yield "null A".
 */
fun ProfileModel.fullName() = "$surname ${name}"

/**
 * Sends only the fields listed here, with middlename passed as middleName and location as region
 * and city ids only; phone, photo, offer, loyalty, faceDefined, names of city and region, and the
 * lists stay out.
 */
fun ProfileModel.toRequestModel(): ProfileRequestModel =
    ProfileRequestModel(
        name = name,
        surname = surname,
        middleName = middlename,
        birthday = birthday,
        email = email,
        sex = sex,
        emailNotifications = emailNotifications,
        smsNotifications = smsNotifications,
        region = region,
        city = city,
        useFaceIdentification = useFaceIdentification,
        useFaceIdentificationLimit = useFaceIdentificationLimit,
        faceIdentificationLimit = faceIdentificationLimit
    )
