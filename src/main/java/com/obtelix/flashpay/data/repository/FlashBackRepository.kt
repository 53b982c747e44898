/*
 * Declares promo-code operations: creating and activating a code, checking activation, and listing
 * promo bonuses.
 */
package com.obtelix.flashpay.data.repository

import com.obtelix.flashpay.data.dto.flash_back.PromoBonusDto
import com.obtelix.flashpay.data.dto.flash_back.PromoCodeDto
import retrofit2.Response

interface FlashBackRepository {
    suspend fun createPromoCode(): PromoCodeDto
    /**
     * Returns the raw Response, so the caller must check whether activation succeeded.
     */
    suspend fun activatePromoCode(promoCode: String): Response<Unit>
    suspend fun isPromoCodeActivated(): Boolean
    suspend fun getPromoBonuses(): List<PromoBonusDto>
}
