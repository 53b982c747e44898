package com.obtelix.flashpay.domain.flashback

import com.obtelix.flashpay.data.dto.flash_back.PromoBonusDto
import com.obtelix.flashpay.data.dto.flash_back.PromoCodeDto
import com.obtelix.flashpay.data.repository.FlashBackRepository
import com.obtelix.flashpay.tools.historyFormatDate

import retrofit2.Response

/**
 * Passes calls to the repository, changing results only in getPromoBonuses.
 */
class FlashBackInteractorImpl(private val flashBackRepository: FlashBackRepository) :
    FlashBackInteractor {

    override suspend fun isPromoCodeActivated(): Boolean = flashBackRepository.isPromoCodeActivated()

    override suspend fun createPromoCode(): PromoCodeDto = flashBackRepository.createPromoCode()

    override suspend fun activatePromoCode(promoCode: String): Response<Unit> =
        flashBackRepository.activatePromoCode(promoCode)

    override suspend fun getPromoBonuses(): List<PromoBonusDto> {
        // Both dates are reformatted with historyFormatDate; a date it can't parse is kept as sent.
        return flashBackRepository.getPromoBonuses().map { promoBonus ->
            promoBonus.copy(
                creationDate = promoBonus.creationDate.historyFormatDate() ?: promoBonus.creationDate,
                expireDate = promoBonus.expireDate.historyFormatDate() ?: promoBonus.expireDate
            )
        }
    }
}
