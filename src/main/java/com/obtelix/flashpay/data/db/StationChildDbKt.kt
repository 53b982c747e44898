/*
 * Converts a stored child station into its domain model by copying each field. The file-level
 * JvmName fixes the class name Java callers use for this top-level function.
 */
@file:JvmName("StationChildDbKt")

package com.obtelix.flashpay.data.db

import com.obtelix.flashpay.domain.station.model.StationChildModel

/**
 * The model's id comes from extId, not from the database id, so two rows with the same extId
 * produce models with equal ids.
 */
fun StationChildDb.toModel(): StationChildModel {
    return StationChildModel(
        id = extId,
        latitude = latitude,
        longitude = longitude,
        type_station = type_station,
        rid = rid,
        title = title,
        address = address,
        icon = icon,
        phone = phone,
        columns_number = columns_number,
        of_type = of_type,
        type_afs = type_afs,
        time_open = time_open,
        time_close = time_close,
        auto_update = auto_update,
        port = port,
        parent = parent,
        company = company
    )
}
