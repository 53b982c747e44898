/*
 * Extension functions turn a child station into its database entity or a map coordinate; neither
 * keeps state.
 */
package com.obtelix.flashpay.domain.station.model

import com.obtelix.flashpay.data.db.StationChildDb
import com.google.android.gms.maps.model.LatLng

/**
 * The domain id goes into extId, and every other field is copied across under the same name.
 */
fun StationChildModel.toDb() = StationChildDb(
    extId = this.id,
    latitude = this.latitude,
    longitude = this.longitude,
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
    company = this.company
)

fun StationChildModel.latLng() = LatLng(latitude, longitude)
