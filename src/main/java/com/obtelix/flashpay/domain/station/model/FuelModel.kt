/*
 * Pairs a fuel name with its price, which is kept as text rather than a number.
 */
package com.obtelix.flashpay.domain.station.model

data class FuelModel(
    val name: String,
    val price: String
)
