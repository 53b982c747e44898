/*
 * Copies cityID, name and regionID unchanged into CityModel, since the field names already match.
 */
@file:JvmName("CityDtoKt")

package com.obtelix.flashpay.data.dto.profile

import com.obtelix.flashpay.domain.profile.model.CityModel

fun CityDto.toCityModel(): CityModel {
    return CityModel(
        cityID = this.cityID,
        name = this.name,
        regionID = this.regionID
    )
}
