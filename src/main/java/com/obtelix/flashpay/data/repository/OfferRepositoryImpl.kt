/*
 * Hands offer reads and acceptance to ApiService. The offer response goes through toModel before
 * it is returned, and acceptance returns the Response for the caller to check.
 */
package com.obtelix.flashpay.data.repository

import com.obtelix.flashpay.data.dto.offer.toModel
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.domain.offer.OfferModel
import retrofit2.Response

internal class OfferRepositoryImpl(private val service: ApiService) : OfferRepository {
    override suspend fun offer(): OfferModel? {
        return service.offer().toModel()
    }

    override suspend fun acceptOffer(): Response<Void> {
        return service.acceptOffer()
    }
}
