/*
 * Defines the ObjectBox entity for a parent station, which holds a to-many relation to its child
 * stations, and maps it to the domain model. toModel converts the parent's own fields and reads
 * the relation to convert each child with the child mapper, so one call yields the whole station
 * tree.
 */
package com.obtelix.flashpay.data.db

import com.obtelix.flashpay.domain.station.model.StationModel
import io.objectbox.annotation.Entity
import io.objectbox.BoxStore
import io.objectbox.annotation.Id
import io.objectbox.annotation.Transient
import io.objectbox.relation.ToMany

@Entity
data class StationDb(
    @Id(assignable = true)
    var id: Long = 0,
    var extId: Int,
    var latitude: Double,
    var longitude: Double,
    var imageLink_2x: String?,
    var imageLink_3x: String?,
    var title: String,
    var type_station: String,
    var rid: Int,
    var address: String,
    var icon: String,
    var phone: String,
    var columns_number: Int,
    var of_type: Int,
    var type_afs: Int,
    var time_open: Int,
    var time_close: Int,
    var auto_update: Boolean,
    var parent: String?,
    var company: Int
) {
    // Set by StationDbCursor on put; the children relation reads through it.
    @JvmField
    @Transient
    var __boxStore: BoxStore? = null

    /**
     * Built from this entity and the generated StationDb_.children relation info; ToMany loads the
     * linked StationChildDb rows lazily on first access and holds pending additions or removals
     * until the parent is put.
     */
    @JvmField
    var children: ToMany<StationChildDb> = ToMany(this, StationDb_.children)
}

/**
 * As with children, the model id is taken from extId rather than the database id.
 */
fun StationDb.toModel(): StationModel {
    // Iterating children here triggers the lazy relation load. The !! throws NullPointerException
    // if the list holds a null element, so one null child fails the whole conversion.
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
