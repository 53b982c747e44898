/*
 * Carries a single promo code, serialized under the key promo_code.
 */
package com.obtelix.flashpay.data.dto.flash_back

import com.google.gson.annotations.SerializedName

data class PromoCodeActivateDto(
    @SerializedName("promo_code")
    val promoCode: String
)
