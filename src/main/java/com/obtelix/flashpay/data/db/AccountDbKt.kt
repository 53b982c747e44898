@file:JvmName("AccountDbKt")

package com.obtelix.flashpay.data.db

import com.obtelix.flashpay.domain.auth.model.AccountModel
import com.obtelix.flashpay.domain.auth.model.AccountType
import com.obtelix.flashpay.tools.toBigDecimalOrZero

/**
 * The stored text amount becomes a BigDecimal through toBigDecimalOrZero, and typeAccountName
 * stays typeAccountName.
 */
fun AccountDb.toAccountModel(): AccountModel = AccountModel(
    value = value.toBigDecimalOrZero(),
    typeAccountName = typeAccountName,
    account = AccountType.map(account)
)
