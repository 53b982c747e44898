/*
 * Describes one promo code record for Gson; id, text and user have no SerializedName, so their
 * JSON keys match the property names.
 */
package com.obtelix.flashpay.data.dto.flash_back

import com.google.gson.annotations.SerializedName

class PromoCodeDto(
    val id: Int,
    val text: String,
    @SerializedName("promo_code")
    val promoCode: String,
    @SerializedName("is_used")
    val isUser: Boolean,
    @SerializedName("created_date")
    val creationDate: String,
    @SerializedName("expire_date")
    val expireDate: String,
    val user: Int
)
