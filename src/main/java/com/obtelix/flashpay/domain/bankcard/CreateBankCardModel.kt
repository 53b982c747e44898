/*
 * Bundles a URL with a retry count and a wait before the next request.
 */
package com.obtelix.flashpay.domain.bankcard

data class CreateBankCardModel (
    val url: String,
    val retryCount: Int,
    val timeToNextRequest: Int
)
