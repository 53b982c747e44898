/*
 * Copies a region DTO into the domain RegionModel field for field; the JvmName annotation fixes
 * the Java facade class name.
 */
@file:JvmName("RegionDtoKt")

package com.obtelix.flashpay.data.dto.profile

import com.obtelix.flashpay.domain.profile.model.RegionModel

fun RegionDto.toRegionModel(): RegionModel {
    return RegionModel(
        name = name,
        regionID = regionID,
        countryID = countryID,
    )
}
