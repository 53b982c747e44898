package com.obtelix.flashpay.ui.advance

/**
 * Содержит состояние карт и текущий баланс
 */
data class AdvanceViewState(
    val cardsState: CardsState = CardsState.Empty,
    val balanceState: BalanceState = BalanceState.Empty
)
