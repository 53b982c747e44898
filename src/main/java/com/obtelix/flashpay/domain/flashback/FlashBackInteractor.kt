/*
 * Suspend contract for checking, creating and activating a promo code and for listing promo
 * bonuses.
 */
package com.obtelix.flashpay.domain.flashback

import com.obtelix.flashpay.data.dto.flash_back.PromoBonusDto
import com.obtelix.flashpay.data.dto.flash_back.PromoCodeDto

import retrofit2.Response

interface FlashBackInteractor {

    suspend fun isPromoCodeActivated(): Boolean

    suspend fun createPromoCode(): PromoCodeDto

    /**
     * Returns the raw Retrofit Response, so callers check the status themselves.
     */
    suspend fun activatePromoCode(promoCode: String): Response<Unit>

    suspend fun getPromoBonuses(): List<PromoBonusDto>
}
