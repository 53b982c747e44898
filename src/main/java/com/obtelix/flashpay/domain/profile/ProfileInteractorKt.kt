/*
 * Factory that builds a ProfileInteractorImpl over a new ProfileRepositoryImpl, giving it the
 * ApiService and a freshly created DbProviderImpl on every call.
 */
@file:JvmName("ProfileInteractorKt")

package com.obtelix.flashpay.domain.profile

import com.obtelix.flashpay.data.repository.DbProviderImpl
import com.obtelix.flashpay.data.repository.ProfileRepositoryImpl
import com.obtelix.flashpay.data.service.ApiService

fun profileInteractor(apiService: ApiService): ProfileInteractor =
    ProfileInteractorImpl(ProfileRepositoryImpl(apiService, DbProviderImpl()))
