/*
 * Converts a station DTO to its domain model, splitting the coordinate pair and filling in an
 * absent price list.
 */
@file:JvmName("CarWashDtoKt")

package com.obtelix.flashpay.data.dto.carwash

import com.obtelix.flashpay.domain.carwash.model.CarWashModel

fun CarWashDto.toModel(
): CarWashModel {
    // location[0] is taken as longitude and location[1] as latitude, so a list shorter than two
    // throws IndexOutOfBoundsException; a null stationPrices becomes an empty list.
    return CarWashModel(
        id = id,
        latitude = location[1],
        longitude = location[0],
        imageLink_2x = imageLink_2x,
        imageLink_3x = imageLink_3x,
        title = title,
        type_station = type_station,
        rid = rid,
        address = address,
        icon = icon,
        phone = phone,
        columns_number = columns_number,
        of_type = of_type,
        type_afs = type_afs,
        time_open = time_open,
        time_close = time_close,
        auto_update = auto_update,
        parent = parent,
        company = company,
        stationPrices = stationPrices?.map { it.toModel() } ?: emptyList(),
    )
}
