package com.obtelix.flashpay.ui.purchase.gas

/**
 * Запускает повторное полученение данных профиля и сохраняет их
 */
internal suspend fun OrderGasViewModel.updateBalanceWork() {
    val profile = profileInteractor.profile()
    // Runs only if profile() returned; an exception skips the upsert.
    profileInteractor.upsertProfile(profile)
}
