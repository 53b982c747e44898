/*
 * Reads the profile from the profile interactor's cache, unlike updateBalanceWork, which fetches
 * and stores it again.
 */
package com.obtelix.flashpay.ui.purchase.gas

import com.obtelix.flashpay.domain.profile.model.ProfileModel

/**
 * Получение профиля из кэша
 */
internal suspend fun OrderGasViewModel.updateOrderInfoProfile(): ProfileModel {
    return profileInteractor.cacheProfile()
}
