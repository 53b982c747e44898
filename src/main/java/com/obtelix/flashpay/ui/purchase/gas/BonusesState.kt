/*
 * Holds the bonus balance, which is null until known, and whether the user chose to spend it.
 */
package com.obtelix.flashpay.ui.purchase.gas

import java.math.BigDecimal

data class BonusesState(
    val bonuses: BigDecimal? = null,
    val areUseBonuses: Boolean = false,
)
