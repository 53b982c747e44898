/*
 * Defines the ObjectBox entity for a child station row, keyed by a database id that is separate
 * from the external id it also stores.
 */
package com.obtelix.flashpay.data.db

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * The id is assignable, so ObjectBox keeps the id value the caller sets as the row key rather than
 * choosing its own; extId is an ordinary field.
 */
@Entity
data class StationChildDb(
    @Id(assignable = true)
    var id: Long = 0,
    val extId: Int,
    var latitude: Double,
    var longitude: Double,
    val type_station: String,
    val rid: Int,
    val title: String,
    val address: String,
    val icon: String,
    val phone: String,
    val columns_number: Int,
    val of_type: Int,
    val type_afs: Int,
    val time_open: Int,
    val time_close: Int,
    val auto_update: Boolean,
    val port: String?,
    val parent: Int,
    val company: Int
)
