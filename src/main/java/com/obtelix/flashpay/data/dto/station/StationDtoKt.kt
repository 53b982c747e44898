/*
 * Converts a station DTO into a StationModel, mapping each child through StationChildDto.toModel
 * and copying the other fields unchanged.
 */
@file:JvmName("StationDtoKt")

package com.obtelix.flashpay.data.dto.station

import com.obtelix.flashpay.domain.station.model.StationModel

/**
 * Takes location[1] as latitude and location[0] as longitude, the reverse of the child mapping, so
 * [37.6, 55.7] gives latitude 55.7. A short location list on the station or on any child makes the
 * whole call throw.
 */
fun StationDto.toModel() : StationModel {
    return StationModel(
        id = this.id,
        children = this.children.map { it.toModel() },
        latitude = this.location[1],
        longitude = this.location[0],
        imageLink_2x = this.imageLink_2x,
        imageLink_3x = this.imageLink_3x,
        title = this.title,
        type_station = this.type_station,
        rid = this.rid,
        address = this.address,
        icon = this.icon,
        phone = this.phone,
        columns_number = this.columns_number,
        of_type = this.of_type,
        type_afs = this.type_afs,
        time_open = this.time_open,
        time_close = this.time_close,
        auto_update = this.auto_update,
        parent = this.parent,
        company = this.company,
    )
}
