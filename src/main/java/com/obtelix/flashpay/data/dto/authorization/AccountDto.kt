/*
 * Gson shape of an account whose raw account string is later converted by AccountType.map.
 */
package com.obtelix.flashpay.data.dto.authorization

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class AccountDto(
    @SerializedName("value") val value: BigDecimal,
    @SerializedName("type_account_name") val typeAccountName: String,
    @SerializedName("account") val account: String
)
