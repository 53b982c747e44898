/*
 * Immutable value type pairing cityID and regionID with a name string.
 */
package com.obtelix.flashpay.domain.profile.model

data class CityModel(
    val cityID: Int,
    val name: String,
    val regionID: Int
)
