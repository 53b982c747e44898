/*
 * Formats a BigDecimal as text, adding the currency after a space when one is given, else the bare
 * number.
 */
package com.obtelix.flashpay.tools

import java.math.BigDecimal

const val RUB = "₽"

fun amountWithCurrency(amount: BigDecimal, currency: String?) =
	currency?.let { "${amount.toString()} $it" } ?: amount.toString()

@JvmName("amountWithCurrencyExt")
fun BigDecimal.amountWithCurrency(currency: String?) = amountWithCurrency(this, currency)
