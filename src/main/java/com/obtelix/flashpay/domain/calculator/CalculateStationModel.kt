/*
 * Describes one station by its id, coordinates and icon string.
 */
package com.obtelix.flashpay.domain.calculator

data class CalculateStationModel(
    val id : Int,
    val latitude : Double,
    val longitude : Double,
    val icon : String
)
