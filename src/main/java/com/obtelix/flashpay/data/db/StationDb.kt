package com.obtelix.flashpay.data.db

import io.objectbox.annotation.Entity
import io.objectbox.BoxStore
import io.objectbox.annotation.Id
import io.objectbox.annotation.Transient
import io.objectbox.relation.ToMany

/**
 * Child stations are kept as separate StationChildDb rows linked through the ToMany relation, not
 * inline. Here parent is a nullable String, while StationChildDb.parent is Int.
 */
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

    @JvmField
    var children: ToMany<StationChildDb> = ToMany(this, StationDb_.children)
}
