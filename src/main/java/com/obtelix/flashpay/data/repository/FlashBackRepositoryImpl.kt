/*
 * Implements the FlashBack promo-code calls by handing each one to ApiService. Only the activation
 * check does work of its own: it reads a single flag out of the full profile response.
 */
package com.obtelix.flashpay.data.repository

import com.obtelix.flashpay.data.dto.flash_back.PromoBonusDto
import com.obtelix.flashpay.data.dto.flash_back.PromoCodeActivateDto
import com.obtelix.flashpay.data.dto.flash_back.PromoCodeDto
import com.obtelix.flashpay.data.service.ApiService
import retrofit2.Response

class FlashBackRepositoryImpl(
    private val apiService: ApiService,
) : FlashBackRepository {

    /**
     * Fetches the whole profile on every call, and a null flag counts as not activated.
     */
    override suspend fun isPromoCodeActivated(): Boolean {
        return apiService.profile().isPromoCodeUser ?: false
    }

    override suspend fun getPromoBonuses(): List<PromoBonusDto> {
        return apiService.getPromoBonuses()
    }

    override suspend fun createPromoCode(): PromoCodeDto {
        return apiService.createPromoCode()
    }

    override suspend fun activatePromoCode(promoCode: String): Response<Unit> {
        return apiService.activatePromoCode(PromoCodeActivateDto(promoCode = promoCode))
    }
}
