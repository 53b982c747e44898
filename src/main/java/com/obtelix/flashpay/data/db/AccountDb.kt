package com.obtelix.flashpay.data.db

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * AccountDb - data class аккаунта.
 * @property id
 * @property value - значение доступных средств.
 * @property typeAccountName - тип счета в виде строка.
 * @property account - тип счета в виде строка.
 */
@Entity
data class AccountDb(
    @Id(assignable = true)
    var id: Long = 0L,
    var value: String,
    var typeAccountName: String,
    var account: String,
)
