/*
 * Fetches the profile through profileInteractor.cacheProfile, suspending the caller.
 */
package com.obtelix.flashpay.ui.purchase.gas

import com.obtelix.flashpay.domain.profile.model.ProfileModel

internal suspend fun OrderGasViewModel.loadProfile(): ProfileModel = profileInteractor.cacheProfile()
