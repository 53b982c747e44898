/*
 * Domain record of one child station; only latitude and longitude can be reassigned after
 * construction, and port is the only field that may be null.
 */
package com.obtelix.flashpay.domain.station.model

data class StationChildModel(
    val id: Int,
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
