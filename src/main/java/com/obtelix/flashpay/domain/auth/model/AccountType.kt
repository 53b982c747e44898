/*
 * Account categories, with a lookup from stored strings that never fails.
 */
package com.obtelix.flashpay.domain.auth.model

enum class AccountType {
    PREPAID, BONUS, NONE;
    companion object {
        /**
         * The name match is exact and case-sensitive, so "prepaid" or any unknown string maps to
         * NONE.
         */
        fun map(value: String) = values().find { it.name == value } ?: NONE
    }
}
