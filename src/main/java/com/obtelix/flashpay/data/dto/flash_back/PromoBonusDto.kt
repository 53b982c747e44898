/*
 * Holds one promo bonus record for Gson, with each snake_case JSON key bound to its camelCase
 * property through SerializedName.
 */
package com.obtelix.flashpay.data.dto.flash_back

import com.google.gson.annotations.SerializedName

/**
 * The sums are nullable Float, so absent values stay null; both dates stay raw strings and are not
 * parsed here.
 */
data class PromoBonusDto(
    val phone: String?,

    @SerializedName("purchase_sum")
    val purchaseSum: Float?,

    @SerializedName("bonus_sum")
    val bonusSum: Float?,

    @SerializedName("purchase_count")
    val purchaseCount: Int,

    @SerializedName("created_date")
    val creationDate: String,

    @SerializedName("expire_date")
    val expireDate: String,

    @SerializedName("is_used")
    val isUsed: Boolean,

    @SerializedName("promo_code")
    val promoCode: String,
)
