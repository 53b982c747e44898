/*
 * Holds one station row's display text and its map position.
 */
package com.obtelix.flashpay.ui.main.list

import com.google.android.gms.maps.model.LatLng

data class StationInfoModel(
    val name: String,
    val distance: String?,
    val distanceKm: Int?,
    val address: String,
    val latLng: LatLng
)
