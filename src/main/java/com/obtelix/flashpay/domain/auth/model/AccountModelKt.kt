/*
 * Converts AccountModel to AccountDb, storing the decimal value and the enum as strings.
 */
@file:JvmName("AccountModelKt")

package com.obtelix.flashpay.domain.auth.model

import com.obtelix.flashpay.data.db.AccountDb

/**
 * BigDecimal.toString() keeps the scale, so 10.50 is stored as "10.50".
 */
fun AccountModel.toDb() =
    AccountDb(
        value = value.toString(),
        typeAccountName = typeAccountName,
        account = account.name
    )
