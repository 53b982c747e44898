/*
 * Maps station type strings to enum values; map falls back to NONE for null or unknown strings.
 */
package com.obtelix.flashpay.domain.station.model

enum class StationType(val type: String) {
    NONFREEZING("non_freeze"),
    FUEL("fuel"),
    CAR_WASH("car_wash"),
    NONE("none");

    companion object {
        fun map(value: String?) = values().find {
            it.type == value
        } ?: NONE
    }
}
