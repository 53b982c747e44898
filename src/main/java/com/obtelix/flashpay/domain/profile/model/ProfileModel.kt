/*
 * Holds one user's profile: personal details, linked cars, cards and accounts, loyalty level,
 * notification and face identification settings, and location as both ids and names. The extension
 * functions in ProfileModelKt turn it into a UserDb row for storage and a ProfileRequestModel for
 * updates.
 */
package com.obtelix.flashpay.domain.profile.model

import com.obtelix.flashpay.domain.auth.model.AccountModel
import com.obtelix.flashpay.domain.auth.model.CarModel
import com.obtelix.flashpay.domain.auth.model.CardModel

/**
 * Nullable fields may be absent, while the Boolean flags always carry a value; the three lists are
 * non-null, so an empty list means none linked.
 */
data class ProfileModel(
    val cars: List<CarModel>,
    val loyaltyLevel: Int?,
    val loyaltyLevelDisplay: String?,
    val cards: List<CardModel>,
    val accounts: List<AccountModel>,
    val photo: String?,
    val phone: String?,
    val name: String?,
    val surname: String?,
    val middlename: String?,
    val birthday: String?,
    val email: String?,
    val sex: String?,
    val offer: Boolean,
    val emailNotifications: Boolean,
    val smsNotifications: Boolean,
    val faceDefined: Boolean,
    val useFaceIdentification: Boolean,
    val useFaceIdentificationLimit: Boolean,
    val faceIdentificationLimit: String?,
    val city: Int?,
    val region: Int?,
    val cityName: String?,
    val regionName: String?,
    val isPromoCodeUser: Boolean,
    val startWebLink: String?
)
