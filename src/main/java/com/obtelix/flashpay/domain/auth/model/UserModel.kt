/*
 * Holds one user's profile as an immutable value: personal details, notification and
 * face-identification settings, location and loyalty data, lists of cars, cards and accounts, and
 * an optional token. Nullable fields may be absent, while the boolean flags are always set.
 */
package com.obtelix.flashpay.domain.auth.model

/**
 * As a data class, two instances with equal fields compare equal, and copy() can change single
 * fields while keeping the rest.
 */
data class UserModel(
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
    val tokenData: TokenModel?,
    val timeBeforeSendNewCode: Int?,
    val isPromoCodeUser: Boolean
)
