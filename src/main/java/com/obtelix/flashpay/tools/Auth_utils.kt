/*
 * Returns copies of an OkHttp request that carry a Bearer Authorization header built from the
 * token. addToken keeps any existing header alongside the new one, while updateToken drops it
 * first.
 */
package com.obtelix.flashpay.tools

import okhttp3.Request

fun Request.addToken(token: String?): Request {
	return newBuilder()
		.addHeader("Authorization", "Bearer $token")
		.build()
}

fun Request.updateToken(token: String?): Request {
	return newBuilder()
		.removeHeader("Authorization")
		.addHeader("Authorization", "Bearer $token")
		.build()
}
