/*
 * Factory that wires a new AuthorizationInteractorImpl over a fresh AuthorizationRepositoryImpl
 * and DbProviderImpl on each call; Java callers see it in class AuthorizationInteractorKt.
 */
@file:JvmName("AuthorizationInteractorKt")

package com.obtelix.flashpay.domain.auth

import com.obtelix.flashpay.data.repository.AuthorizationRepositoryImpl
import com.obtelix.flashpay.data.repository.DbProviderImpl
import com.obtelix.flashpay.data.service.ApiService

fun authorizationInteractor(
    apiService: ApiService
) = AuthorizationInteractorImpl(
    authorizationRepository = AuthorizationRepositoryImpl(
        dbProvider = DbProviderImpl(),
        apiService = apiService
    )
)
