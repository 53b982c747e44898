/*
 * Reports whether a column can refuel. Its nozzle id may be null.
 */
package com.obtelix.flashpay.domain.station.model

data class ColumnStatusModel(
    val canRefuel: Boolean,
    val nozzleId: Int?,
    val columnId: Int
)
