/*
 * Converts nullable Doubles and Strings to BigDecimal, with zero for null or, for strings,
 * unparsable input.
 */
package com.obtelix.flashpay.tools

import java.math.BigDecimal

/**
 * Building from toString keeps the short decimal form, so 0.1 becomes 0.1 rather than its exact
 * binary expansion.
 */
fun Double?.toBigDecimalOrZero() =
	this?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO

fun String?.toBigDecimalOrZero() =
	this?.toBigDecimalOrNull() ?: BigDecimal.ZERO
