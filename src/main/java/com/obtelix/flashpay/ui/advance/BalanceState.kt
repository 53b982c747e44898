package com.obtelix.flashpay.ui.advance

/**
 * Empty means not loaded yet; Undefined means no prepaid account.
 */
sealed class BalanceState {
    /**
     * Баланс счета предоплаты
     */
    data class Loaded(
        val amountWithCurrency: String
    ) : BalanceState()

    /**
     * Баланс еще не загружен
     */
    object Empty : BalanceState()

    /**
     * Нет счета предоплаты
     */
    object Undefined : BalanceState()
}
