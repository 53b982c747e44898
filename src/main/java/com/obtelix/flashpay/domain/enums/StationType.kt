/*
 * Two station kinds parsed from a type string.
 */
package com.obtelix.flashpay.domain.enums

enum class StationType {
    Fuel,
    CarWash;

    companion object {
        fun map(type: String): StationType {
            // Exact, case-sensitive match; any other text, including empty, gives CarWash.
            return if (type == "АЗС Flash") Fuel else CarWash
        }
    }
}
