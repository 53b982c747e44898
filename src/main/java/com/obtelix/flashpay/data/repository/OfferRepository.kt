/*
 * Contract for fetching the current offer, which may be absent, and for accepting it.
 */
package com.obtelix.flashpay.data.repository

import com.obtelix.flashpay.domain.offer.OfferModel
import retrofit2.Response

interface OfferRepository {
    suspend fun offer(): OfferModel?
    suspend fun acceptOffer(): Response<Void>
}
