package com.obtelix.flashpay.tools.captcha

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.obtelix.flashpay.R
import com.obtelix.flashpay.ui.utils.toast
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * * Attempt to verify this user is an actual human using the Captcha service
 * *
 * @param action will be performed if user is successfully verified, the user verification token wil be provided
 * @param faultAction will be performed in case of failure to verify user, additional exception details will be provided
 * @param cancelAction will be performed if user dismissed captcha verification
 */
fun Fragment.verifyUserAndRun(
    captchaProvider: CaptchaProvider,
    action: (userTokenResp: String) -> Unit,
    faultAction: (error: Throwable) -> Unit = {},
    cancelAction: () -> Unit = {}
) {
    // Runs in the fragment's lifecycle scope; requireContext throws if the fragment is detached by
    // then.
    lifecycleScope.launch {
        captchaProvider.verifyUser(
            requireContext(),
            successAction = {
                if (it == null) {
                    // A null token counts as failure: only a toast is shown, and neither action
                    // nor faultAction runs.
                    toast(getString(R.string.captcha_error))
                } else {
                    action(it)
                }
            },
            faultAction = {
                Timber.e(it)
                faultAction(it)
            },
            cancelAction = cancelAction
        )
    }
}

@JvmName("verifyUserAndRunOf")
fun verifyUserAndRun(
    fragment: Fragment,
    captchaProvider: CaptchaProvider,
    action: (userTokenResp: String) -> Unit,
    faultAction: (error: Throwable) -> Unit = {},
    cancelAction: () -> Unit = {}
) = fragment.verifyUserAndRun(captchaProvider, action, faultAction, cancelAction)
