/*
 * Builds an OfferInteractorImpl on a fresh OfferRepositoryImpl for the given ApiService; nothing
 * is reused between calls.
 */
@file:JvmName("OfferInteractorKt")

package com.obtelix.flashpay.domain.offer

import com.obtelix.flashpay.data.repository.OfferRepositoryImpl
import com.obtelix.flashpay.data.service.ApiService

fun offerInteractor(apiService: ApiService): OfferInteractor =
    OfferInteractorImpl(OfferRepositoryImpl(apiService))
