/*
 * Holds an account's decimal value, a type-name string and an AccountType.
 */
package com.obtelix.flashpay.domain.auth.model

import java.math.BigDecimal

data class AccountModel(
    val value: BigDecimal,
    val typeAccountName: String,
    val account: AccountType
)
