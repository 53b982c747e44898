/*
 * Picks the device's usable mobile services framework by checking Google availability first, then
 * Huawei, each counting only a success result code. getServicesType turns the two checks into a
 * VendorServicesType and falls back to Unknown when neither succeeds.
 */
package com.obtelix.flashpay.tools.vendor

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability

object VendorLocator {

    private fun checkGoogleServicesAvailable(context: Context): Boolean {
        val googleApi = GoogleApiAvailability.getInstance()
        val resultCode = googleApi.isGooglePlayServicesAvailable(context)
        return resultCode == ConnectionResult.SUCCESS
    }

    private fun checkHuaweiServicesAvailable(context: Context): Boolean {
        val huaweiApi = HuaweiApiAvailability.getInstance()
        val resultCode = huaweiApi.isHuaweiMobileServicesAvailable(context)
        return resultCode == ConnectionResult.SUCCESS
    }

    fun getServicesType(context: Context): VendorServicesType {
        return when {
            // Google wins on a device where both report success, since when stops at the first
            // true branch.
            checkGoogleServicesAvailable(context) -> VendorServicesType.GoogleServices
            checkHuaweiServicesAvailable(context) -> VendorServicesType.HuaweiServices
            else -> VendorServicesType.Unknown
        }
    }
}
