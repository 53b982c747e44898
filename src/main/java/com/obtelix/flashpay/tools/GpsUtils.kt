package com.obtelix.flashpay.tools

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings

class GpsUtils(private val activity: Activity?) {

    /**
     * With GPS off the location settings screen is opened; with it on the listener gets true.
     */
    fun turnGPSOn(onGpsListener: ((Boolean) -> Unit)?) {
        val activity = activity ?: return
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            onGpsListener?.invoke(true)
        } else {
            activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }
}
