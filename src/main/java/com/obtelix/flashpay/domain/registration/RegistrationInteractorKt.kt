/*
 * Builds a registration interactor over a new repository created from the given API service on
 * each call.
 */
@file:JvmName("RegistrationInteractorKt")

package com.obtelix.flashpay.domain.registration

import com.obtelix.flashpay.data.repository.RegistrationRepositoryImpl
import com.obtelix.flashpay.data.service.ApiService

internal fun registrationInteractor(
    service: ApiService
): RegistrationInteractorImpl {
    return RegistrationInteractorImpl(
        RegistrationRepositoryImpl(service)
    )
}
