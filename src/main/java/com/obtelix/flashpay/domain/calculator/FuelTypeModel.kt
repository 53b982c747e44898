/*
 * Pairs a fuel type's numeric id with its title.
 */
package com.obtelix.flashpay.domain.calculator

data class FuelTypeModel(
    val id: Int,
    val title: String
)
