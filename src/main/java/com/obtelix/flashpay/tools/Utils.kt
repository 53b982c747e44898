package com.obtelix.flashpay.tools

import android.app.Activity
import android.content.Context
import android.location.Location
import android.net.ConnectivityManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.gms.maps.model.LatLng
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object Utils {

    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Hides the keyboard of the view that has focus in this activity, if any.
     */
    fun hideKeyboard(context: Context?) {
        (context as? Activity)?.currentFocus?.let { hideKeyboard(it) }
    }

    @Suppress("DEPRECATION")
    fun checkInternet(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo?.isConnected == true
    }

    fun getDistanceMeters(from: LatLng, to: LatLng): Float {
        val result = FloatArray(1)
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, result)
        return result[0]
    }

    /**
     * Whole kilometres, rounded down.
     */
    fun getDistance(from: LatLng, to: LatLng): Int = (getDistanceMeters(from, to) / 1000).toInt()

    /**
     * The server's "yyyy-MM-ddTHH:mm:ss..." as "dd.MM.yyyy HH:mm"; text that doesn't parse is
     * returned as it is.
     */
    fun stringDateToDate(date: String): String = try {
        val parsed = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(date)
        SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(parsed!!)
    } catch (e: Exception) {
        date
    }

    /**
     * The date as the server takes it: "yyyy-MM-dd".
     */
    fun formatDate(calendar: Calendar): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)
}
