/*
 * Holds the point values and the station id used to accept a purchase.
 */
package com.obtelix.flashpay.domain.station.model

data class AcceptPurchaseModel(
    val point: List<Double>,
    val stationId: Int
)
