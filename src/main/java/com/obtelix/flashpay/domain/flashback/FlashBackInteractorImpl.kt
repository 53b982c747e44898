/*
 * Implements the promo contract over a FlashBackRepository. Most calls pass straight through, but
 * bonus listing rewrites the dates of each bonus before returning them.
 */
package com.obtelix.flashpay.domain.flashback

import com.obtelix.flashpay.data.dto.flash_back.PromoBonusDto
import com.obtelix.flashpay.data.dto.flash_back.PromoCodeDto
import com.obtelix.flashpay.data.repository.FlashBackRepository
import com.obtelix.flashpay.tools.historyFormatDate

import retrofit2.Response

class FlashBackInteractorImpl(private val flashBackRepository: FlashBackRepository) :
    FlashBackInteractor {

    override suspend fun isPromoCodeActivated(): Boolean = flashBackRepository.isPromoCodeActivated()

    override suspend fun createPromoCode(): PromoCodeDto = flashBackRepository.createPromoCode()

    override suspend fun activatePromoCode(promoCode: String): Response<Unit> =
        flashBackRepository.activatePromoCode(promoCode)

    /**
     * Each DTO is copied with creationDate and expireDate run through historyFormatDate. If either
     * returns null, the !! throws NullPointerException, and no list is returned.
     */
    override suspend fun getPromoBonuses(): List<PromoBonusDto> {
        return flashBackRepository.getPromoBonuses().map { promoBonus ->
            promoBonus.copy(
                creationDate = promoBonus.creationDate.historyFormatDate()!!,
                expireDate = promoBonus.expireDate.historyFormatDate()!!
            )
        }
    }
}
