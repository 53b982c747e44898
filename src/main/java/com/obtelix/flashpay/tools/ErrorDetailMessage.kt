/*
 * Holds the detail text that ThrowableUtils reads from a JSON error body.
 */
package com.obtelix.flashpay.tools

data class ErrorDetailMessage(
	val detail: String
)
