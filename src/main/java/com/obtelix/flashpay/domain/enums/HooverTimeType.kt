/*
 * Three time choices, each converted to a BigDecimal count.
 */
package com.obtelix.flashpay.domain.enums

import java.math.BigDecimal

enum class HooverTimeType {
    OneMinute,
    ThreeMinutes,
    FiveMinutes;

    /**
     * The else branch catches FiveMinutes, so the results are 1, 3 or 5.
     */
    fun map(): BigDecimal {
        return BigDecimal(
            when (this) {
                OneMinute -> 1
                ThreeMinutes -> 3
                else -> 5
            }
        )
    }
}
