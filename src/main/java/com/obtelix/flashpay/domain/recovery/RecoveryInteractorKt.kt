/*
 * Wires a recovery interactor over a repository built from the given API service.
 */
@file:JvmName("RecoveryInteractorKt")

package com.obtelix.flashpay.domain.recovery

import com.obtelix.flashpay.data.repository.RecoveryRepositoryImpl
import com.obtelix.flashpay.data.service.ApiService

/**
 * Each call creates fresh instances.
 */
fun recoveryInteractor(apiService: ApiService): RecoveryInteractor =
    RecoveryInteractorImpl(
        RecoveryRepositoryImpl(apiService)
    )
