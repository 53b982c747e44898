/*
 * Factory that wires a PushInteractorImpl over a new PushRepositoryImpl built from the given
 * ApiService, creating fresh instances on every call.
 */
@file:JvmName("PushInteractorKt")

package com.obtelix.flashpay.domain.notification

import com.obtelix.flashpay.data.repository.PushRepositoryImpl
import com.obtelix.flashpay.data.service.ApiService

fun pushInteractor(apiService: ApiService): PushInteractor = PushInteractorImpl(PushRepositoryImpl(apiService))
