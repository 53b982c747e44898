/*
 * Converts AccountDto to AccountModel, copying value and type name unchanged and resolving the
 * account string through AccountType.map.
 */
@file:JvmName("AccountDtoKt")

package com.obtelix.flashpay.data.dto.authorization

import com.obtelix.flashpay.domain.auth.model.AccountModel
import com.obtelix.flashpay.domain.auth.model.AccountType

fun AccountDto.toAccountModel(): AccountModel {
    return AccountModel(
        value = value,
        typeAccountName = typeAccountName,
        account = AccountType.map(account)
    )
}
