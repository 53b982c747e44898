/*
 * Checks the user with Huawei SafetyDetect user detection, keyed by the huawei_app_id resource,
 * and passes the response token, error or cancellation to the caller's callbacks; initialize runs
 * initUserDetect and reports its outcome through onSuccess or onFailure.
 */
package com.obtelix.flashpay.tools.captcha

import android.content.Context
import com.obtelix.flashpay.R
import com.huawei.hms.support.api.safetydetect.SafetyDetect

object HuaweiCaptcha: CaptchaProvider {
    override fun initialize(context: Context, onSuccess: () -> Unit, onFailure: (error: Throwable) -> Unit) {
        SafetyDetect.getClient(context)
            .initUserDetect()
            .addOnSuccessListener {
                onSuccess()
            }
            .addOnFailureListener {
                onFailure(it)
            }
    }

    override suspend fun verifyUser(
        context: Context,
        successAction: (userTokenResp: String?) -> Unit,
        faultAction: (error: Throwable) -> Unit,
        cancelAction: (() -> Unit)?
    ) {
        // Like initialize, this returns once the listeners are attached, without suspending;
        // results arrive later.
        SafetyDetect.getClient(context).userDetection(context.getString(R.string.huawei_app_id))
            .addOnSuccessListener {
                successAction(it.responseToken)
            }
            .addOnFailureListener {
                faultAction(it)
            }
            .addOnCanceledListener {
                cancelAction?.invoke()
            }

    }

}
