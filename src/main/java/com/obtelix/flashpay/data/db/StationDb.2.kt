package com.obtelix.flashpay.data.db

import com.obtelix.flashpay.domain.station.model.StationModel

/**
 * Converts the whole child tree recursively, so nesting depth sets recursion depth. Any null entry
 * in children throws NullPointerException and the conversion fails.
 */
fun StationDb.toModel(): StationModel {
    return StationModel(
        id = extId,
        children = children.map { it!!.toModel() },
        latitude = latitude,
        longitude = longitude,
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
        company = company
    )
}
