/*
 * Converts a child-station DTO into the domain StationChildModel. Every field is copied unchanged
 * except location, which becomes separate latitude and longitude values.
 */
@file:JvmName("StationChildDtoKt")

package com.obtelix.flashpay.data.dto.station

import com.obtelix.flashpay.domain.station.model.StationChildModel

/**
 * Reads location[0] as latitude and location[1] as longitude, so [55.7, 37.6] gives latitude 55.7.
 * A list with fewer than two entries throws IndexOutOfBoundsException.
 */
fun StationChildDto.toModel() : StationChildModel {
    return StationChildModel(
        id = this.id,
        latitude = this.location[0],
        longitude = this.location[1],
        type_station = this.type_station,
        rid = this.rid,
        title = this.title,
        address = this.address,
        icon = this.icon,
        phone = this.phone,
        columns_number = this.columns_number,
        of_type = this.of_type,
        type_afs = this.type_afs,
        time_open = this.time_open,
        time_close = this.time_close,
        auto_update = this.auto_update,
        port = this.port,
        parent = this.parent,
        company = this.company,
    )
}
