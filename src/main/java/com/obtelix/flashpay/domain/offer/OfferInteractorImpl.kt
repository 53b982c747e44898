/*
 * Delegates both offer calls straight to OfferRepository, passing a null offer or null response
 * through to the caller untouched.
 */
package com.obtelix.flashpay.domain.offer

import com.obtelix.flashpay.data.repository.OfferRepository
import retrofit2.Response

class OfferInteractorImpl(
    private val offerRepository: OfferRepository
) : OfferInteractor {

    override suspend fun offer(): OfferModel? = offerRepository.offer()

    override suspend fun acceptOffer(): Response<Void>? = offerRepository.acceptOffer()
}
