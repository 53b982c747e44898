/*
 * Models the main screen's balance area as either empty or showing text.
 */
package com.obtelix.flashpay.ui.main

sealed class BalanceState {

	object Empty: BalanceState()

	data class BalanceInfoState(val balance: String, val displayType: String): BalanceState()

}
