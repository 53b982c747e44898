/*
 * Contract for loading an offer and accepting it; both results may be null.
 */
package com.obtelix.flashpay.domain.offer

import retrofit2.Response

interface OfferInteractor {

    suspend fun offer(): OfferModel?

    suspend fun acceptOffer(): Response<Void>?
}
