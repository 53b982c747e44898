/*
 * Holds the single integer active flag returned by a push status check.
 */
package com.obtelix.flashpay.domain.notification

data class CheckPush(
    val active: Int
)
