/*
 * Main screen state whose two parts both default to Empty, so a bare instance means nothing is
 * loaded.
 */
package com.obtelix.flashpay.ui.main

data class MainViewState(
    val balanceState: BalanceState = BalanceState.Empty,
    val displayTypeState: DisplayTypeState = DisplayTypeState.Empty
)
