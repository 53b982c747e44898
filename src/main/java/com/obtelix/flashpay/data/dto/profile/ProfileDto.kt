/*
 * Describes the JSON profile payload that Gson reads, binding each property to its snake_case key
 * through @SerializedName. Nested car, card and account entries reuse the authorization DTOs. The
 * converter in ProfileDtoKt then maps the whole object into ProfileModel. Nearly every field is
 * nullable, so keys the server leaves out arrive as null instead of breaking the parse.
 */
package com.obtelix.flashpay.data.dto.profile

import com.obtelix.flashpay.data.dto.authorization.AccountDto
import com.obtelix.flashpay.data.dto.authorization.CarDto
import com.obtelix.flashpay.data.dto.authorization.CardDto
import com.google.gson.annotations.SerializedName

/**
 * The server sends the loyalty level, city and region twice: once as a numeric Int and once as a
 * display string, and both forms are kept. The non-null Boolean flags compile to JVM primitives,
 * so Gson leaves a missing key as false.
 */
data class ProfileDto(
    @SerializedName("cars") val cars: List<CarDto>?,
    @SerializedName("loyalty_level") val loyaltyLevel: Int?,
    @SerializedName("loyalty_level_display") val loyaltyLevelDisplay: String?,
    @SerializedName("cards") val cards: List<CardDto>?,
    @SerializedName("accounts") val accounts: List<AccountDto>?,
    @SerializedName("photo") val photo: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("surname") val surname: String?,
    @SerializedName("middlename") val middlename: String?,
    @SerializedName("birthday") val birthday: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("sex") val sex: String?,
    @SerializedName("offer") val offer: Boolean,
    @SerializedName("email_notifications") val emailNotifications: Boolean,
    @SerializedName("sms_notifications") val smsNotifications: Boolean,
    @SerializedName("face_defined") val faceDefined: Boolean,
    @SerializedName("use_face_identification") val useFaceIdentification: Boolean,
    @SerializedName("use_face_identification_limit") val useFaceIdentificationLimit: Boolean,
    @SerializedName("face_identification_limit") val faceIdentificationLimit: String?,
    @SerializedName("city") val city: Int?,
    @SerializedName("region") val region: Int?,
    @SerializedName("city_name") val cityName: String?,
    @SerializedName("region_name") val regionName: String?,
    @SerializedName("is_promo_code_user") val isPromoCodeUser: Boolean?,
    @SerializedName("start_web_link") val startWebLink: String?
)
