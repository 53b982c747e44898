/*
 * Extensions convert a station to its database entity, give its map coordinate and find its
 * non-freezing child; toDb builds the parent entity first and then fills in its children.
 */
package com.obtelix.flashpay.domain.station.model

import com.obtelix.flashpay.data.db.StationDb
import com.google.android.gms.maps.model.LatLng

fun StationModel.latLng() = LatLng(latitude, longitude)

fun StationModel.toDb(): StationDb {

    val stationDb = StationDb(
        extId = this.id,
        latitude = this.latitude,
        longitude = this.longitude,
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
        company = this.company
    )

    // Each child is converted by StationChildModel.toDb in list order and then appended to the
    // entity's own children collection.
    val dbChildren = children.map(StationChildModel::toDb)

    stationDb.children.addAll(dbChildren)

    return stationDb
}

/**
 * Gives the first child whose type_station maps to NONFREEZING, or null if none does, as when
 * every child is fuel.
 */
val StationModel.nonFreezing get() = children.find {
    StationType.map(it.type_station) == StationType.NONFREEZING
}
