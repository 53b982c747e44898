/*
 * Top-level factory, which Java sees as FlashBackInteractorKt. Each call builds a new repository
 * and interactor from the given ApiService.
 */
@file:JvmName("FlashBackInteractorKt")

package com.obtelix.flashpay.domain.flashback

import com.obtelix.flashpay.data.repository.FlashBackRepositoryImpl
import com.obtelix.flashpay.data.service.ApiService

fun flashBackInteractor(apiService: ApiService): FlashBackInteractorImpl =
    FlashBackInteractorImpl(FlashBackRepositoryImpl(apiService))
