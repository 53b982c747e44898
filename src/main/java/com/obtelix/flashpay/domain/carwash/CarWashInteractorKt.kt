@file:JvmName("CarWashInteractorKt")

package com.obtelix.flashpay.domain.carwash

import com.obtelix.flashpay.data.repository.CarWashRepositoryImpl
import com.obtelix.flashpay.data.service.ApiService

/**
 * Creates a [CarWashInteractor] backed by a [CarWashRepositoryImpl] over the given service.
 */
fun carWashInteractor(
    service: ApiService
): CarWashInteractor {
    // Each call builds a fresh interactor and repository; no instance is cached or shared between
    // calls.
    return CarWashInteractorImpl(
        repository = CarWashRepositoryImpl(service)
    )
}
