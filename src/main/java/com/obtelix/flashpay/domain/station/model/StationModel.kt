/*
 * Domain record of a station that owns its child stations.
 */
package com.obtelix.flashpay.domain.station.model

/**
 * Unlike a child station, parent here is a nullable String, and the station also carries two
 * optional image links.
 */
data class StationModel(
    val id: Int,
    val children: List<StationChildModel>,
    var latitude: Double,
    var longitude: Double,
    val imageLink_2x: String?,
    val imageLink_3x: String?,
    val title: String,
    val type_station: String,
    val rid: Int,
    val address: String,
    val icon: String,
    val phone: String,
    val columns_number: Int,
    val of_type: Int,
    val type_afs: Int,
    val time_open: Int,
    val time_close: Int,
    val auto_update: Boolean,
    val parent: String?,
    val company: Int
)
