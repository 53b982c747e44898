package com.obtelix.flashpay.tools.captcha

import android.content.Context
import com.obtelix.flashpay.tools.vendor.VendorLocator
import com.obtelix.flashpay.tools.vendor.VendorServicesType

interface CaptchaProvider {
    /**
     * * Attempt to verify this user is an actual human using the Captcha service
     * *
     * @param successAction will be performed if user is successfully verified, the user verification token wil be provided
     * @param faultAction will be performed in case of failure to verify user, additional exception details will be provided
     * @param cancelAction will be performed if user dismissed captcha verification
     */
    suspend fun verifyUser(
        context: Context,
        successAction: (userTokenResp: String?) -> Unit,
        faultAction: (error: Throwable) -> Unit,
        cancelAction: (() -> Unit)? = null
    )

    /**
     * The Google implementation does nothing here; the Huawei one sets up user detection and
     * reports through the callbacks.
     */
    fun initialize(
        context: Context,
        onSuccess: () -> Unit = {},
        onFailure: (error: Throwable) -> Unit = {}
    )

    companion object {
        /**
         * * this will check & pick the appropriate implementation for the current device
         * *
         * @throws IllegalStateException in case no provider could be found
         */
        fun getInstance(context: Context): CaptchaProvider {
            // Throws IllegalStateException when the device reports neither Google nor Huawei
            // services.
            return getInstance(VendorLocator.getServicesType(context))
        }

        fun getInstance(vendorServicesType: VendorServicesType): CaptchaProvider {
            // The when is exhaustive over the enum, so a new services type must get a branch here.
            return when (vendorServicesType) {
                VendorServicesType.GoogleServices -> GoogleCaptcha
                VendorServicesType.HuaweiServices -> HuaweiCaptcha
                VendorServicesType.Unknown -> throw IllegalStateException("No captcha provider available")
            }
        }
    }
}
