/*
 * Holds a user profile parsed by Gson from JSON, with each property bound to its snake_case key
 * through @SerializedName. The nested car, card and account lists, the token block and most scalar
 * fields are nullable, so absent keys arrive as null, while the boolean flags are non-null. The
 * toUserModel extension in UserDtoKt turns an instance into the domain UserModel.
 */
package com.obtelix.flashpay.data.dto.authorization

import com.google.gson.annotations.SerializedName

/**
 * Non-null Boolean properties compile to primitive fields, so a key missing from the JSON leaves
 * them false; nullable properties stay null until toUserModel decides how to replace them.
 */
data class UserDto(
    @SerializedName("cars")
    val cars: List<CarDto>?,
    @SerializedName("loyalty_level")
    val loyaltyLevel: Int?,
    @SerializedName("loyalty_level_display")
    val loyaltyLevelDisplay: String?,
    @SerializedName("cards")
    val cards: List<CardDto>?,
    @SerializedName("accounts")
    val accounts: List<AccountDto>?,
    @SerializedName("photo")
    val photo: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("surname")
    val surname: String?,
    @SerializedName("middlename")
    val middlename: String?,
    @SerializedName("birthday")
    val birthday: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("sex")
    val sex: String?,
    @SerializedName("offer")
    val offer: Boolean,
    @SerializedName("email_notifications")
    val emailNotifications: Boolean,
    @SerializedName("sms_notifications")
    val smsNotifications: Boolean,
    @SerializedName("face_defined")
    val faceDefined: Boolean,
    @SerializedName("use_face_identification")
    val useFaceIdentification: Boolean,
    @SerializedName("use_face_identification_limit")
    val useFaceIdentificationLimit: Boolean,
    @SerializedName("face_identification_limit")
    val faceIdentificationLimit: String?,
    @SerializedName("city")
    val city: Int?,
    @SerializedName("region")
    val region: Int?,
    @SerializedName("city_name")
    val cityName: String?,
    @SerializedName("region_name")
    val regionName: String?,
    @SerializedName("token_data")
    val tokenData: TokenDto?,
    @SerializedName("second_before_new_send")
    val timeBeforeSendNextSms: Int?,
    @SerializedName("is_promo_code_user")
    val isPromoCodeUser: Boolean,
)
