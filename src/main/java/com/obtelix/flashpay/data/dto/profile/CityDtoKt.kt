@file:JvmName("CityDtoKt")

package com.obtelix.flashpay.data.dto.profile

import com.obtelix.flashpay.domain.profile.model.CityModel

/**
 * Renames cityID to id and regionID to regionId for the domain model.
 */
fun CityDto.toCityModel(): CityModel {
    return CityModel(
        id = this.cityID,
        name = this.name,
        regionId = this.regionID
    )
}
