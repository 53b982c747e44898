/*
 * LiveData that listens to the location providers only while it has an active observer.
 */
package com.obtelix.flashpay.livedata

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import androidx.lifecycle.MutableLiveData

/**
 * The device's location while observed: the last known fix first, then each update of the GPS and
 * network providers that are on.
 */
class CurrentLocationListener(context: Context) : MutableLiveData<Location>(), LocationListener {

    private val locationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Callers must hold location permission before observing; without it the LocationManager calls
     * throw SecurityException.
     */
    @SuppressLint("MissingPermission")
    override fun onActive() {
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            if (!locationManager.isProviderEnabled(provider)) continue
            // With both providers on, observers receive the GPS last known location and then the
            // network one, which stays as the value.
            locationManager.getLastKnownLocation(provider)?.let { value = it }
            // Updates come at most every 5 s and only after 10 m of movement, with callbacks on
            // this thread's looper.
            locationManager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, this)
        }
    }

    override fun onInactive() {
        // One call stops updates from both providers.
        locationManager.removeUpdates(this)
    }

    override fun onLocationChanged(location: Location) {
        value = location
    }

    companion object {
        private const val MIN_TIME_MS = 5_000L
        private const val MIN_DISTANCE_M = 10f
    }
}
