/*
 * Plain value holder for a region and its country's identifier.
 */
package com.obtelix.flashpay.domain.profile.model

data class RegionModel (
    val name: String,
    val regionID: Int,
    val countryID: Int
)
