@file:JvmName("AccountDbKt")

package com.obtelix.flashpay.data.db

import com.obtelix.flashpay.domain.auth.model.AccountModel
import com.obtelix.flashpay.domain.auth.model.AccountType
import com.obtelix.flashpay.tools.toBigDecimalOrZero

/**
 * The stored text amount becomes a BigDecimal through toBigDecimalOrZero, and typeAccountName
 * becomes skinAccountName.
 */
fun AccountDb.toAccountModel(): AccountModel = AccountModel(
    accountValue = value.toBigDecimalOrZero(),
    skinAccountName = typeAccountName,
    accountType = AccountType.map(account)
)
