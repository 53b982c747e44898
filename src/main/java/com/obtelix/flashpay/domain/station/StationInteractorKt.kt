/*
 * Builds a station interactor over a repository wired with the given API service and a new
 * DbProviderImpl, so every call creates its own instances.
 */
@file:JvmName("StationInteractorKt")

package com.obtelix.flashpay.domain.station

import com.obtelix.flashpay.data.repository.DbProviderImpl
import com.obtelix.flashpay.data.repository.StationRepositoryImpl
import com.obtelix.flashpay.data.service.ApiService

fun stationInteractor(apiService: ApiService): StationInteractor {
    return StationInteractorImpl(
        StationRepositoryImpl(
            apiService,
            DbProviderImpl()
        )
    )
}
