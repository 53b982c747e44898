/*
 * Checks the user with a SafetyNet reCAPTCHA keyed by the recaptcha_key resource and passes the
 * task's result to the caller's success, failure or cancel callback.
 */
package com.obtelix.flashpay.tools.captcha

import android.content.Context
import com.obtelix.flashpay.R
import com.google.android.gms.safetynet.SafetyNet

object GoogleCaptcha: CaptchaProvider {
    override suspend fun verifyUser(
        context: Context,
        successAction: (userTokenResp: String?) -> Unit,
        faultAction: (error: Throwable) -> Unit,
        cancelAction: (() -> Unit)?
    ) {
        // Returns once the listeners are attached, without suspending; results come later through
        // the callbacks.
        SafetyNet.getClient(context)
            .verifyWithRecaptcha(context.getString(R.string.recaptcha_key))
            .addOnSuccessListener {
                successAction(it.tokenResult)
            }
            .addOnFailureListener {
                faultAction(it)
            }
            .addOnCanceledListener {
                // With no cancelAction, a cancelled check calls nothing.
                cancelAction?.invoke()
            }
    }

    // SafetyNet needs no setup before verification
    override fun initialize(context: Context, onSuccess: () -> Unit, onFailure: (error: Throwable) -> Unit) {
    }
}
