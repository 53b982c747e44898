@file:JvmName("ProfileDtoKt")

package com.obtelix.flashpay.data.dto.profile

import com.obtelix.flashpay.data.dto.authorization.toAccountModel
import com.obtelix.flashpay.data.dto.authorization.toCardModel
import com.obtelix.flashpay.data.dto.authorization.toCarModel
import com.obtelix.flashpay.domain.profile.model.ProfileModel

/**
 * Missing or null car, card and account lists become empty lists, so the model never holds null
 * collections. A missing isPromoCodeUser reads as false.
 */
fun ProfileDto.toProfileModel() = ProfileModel(
    cars = cars.orEmpty().map { carDto ->
        carDto.toCarModel()
    },
    loyaltyLevel = loyaltyLevel,
    loyaltyLevelDisplay = loyaltyLevelDisplay,
    cards = cards.orEmpty().map { cardDto ->
        cardDto.toCardModel()
    },
    accounts = accounts.orEmpty().map { accountDto ->
        accountDto.toAccountModel()
    },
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
    isPromoCodeUser = isPromoCodeUser ?: false,
    startWebLink = startWebLink
)
