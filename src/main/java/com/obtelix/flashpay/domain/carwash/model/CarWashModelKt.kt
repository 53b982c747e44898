/*
 * Converts the stored latitude and longitude into a Google Maps LatLng.
 */
@file:JvmName("CarWashModelKt")

package com.obtelix.flashpay.domain.carwash.model

import com.google.android.gms.maps.model.LatLng

fun CarWashModel.latLng(): LatLng {
    return LatLng(
        this.latitude,
        this.longitude
    )
}
