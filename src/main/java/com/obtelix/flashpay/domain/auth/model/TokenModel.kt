/*
 * Holds access and refresh token strings with their integer expiry values.
 */
package com.obtelix.flashpay.domain.auth.model

class TokenModel(
    val refresh: String,
    val access: String,
    val expAccess: Int,
    val expRefresh: Int
)
