/*
 * Builds the FlashIdInteractor over the given ApiService, creating a new repository on each call.
 */
@file:JvmName("FlashIdInteractorKt")

package com.obtelix.flashpay.domain.flashid

import com.obtelix.flashpay.data.repository.FlashIdRepositoryImpl
import com.obtelix.flashpay.data.service.ApiService

fun flashIdInteractor(apiService: ApiService): FlashIdInteractor = FlashIdInteractorImpl(FlashIdRepositoryImpl(apiService))
