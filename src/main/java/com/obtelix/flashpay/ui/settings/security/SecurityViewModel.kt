/*
 * Tracks the PIN flow as a Step plus three PIN properties whose setters do the work. At 4
 * characters a setter advances the step or saves or checks the PIN through
 * AuthorizationInteractor, then posts a one-shot event on events. The screen picks which property
 * to set from step, so the setters and step must change together. The other members read and write
 * the fingerprint and near settings through SettingHelper on every access.
 */
package com.obtelix.flashpay.ui.settings.security

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.obtelix.flashpay.domain.auth.AuthorizationInteractor
import com.obtelix.flashpay.helper.SettingHelper
import com.obtelix.flashpay.tools.FingerprintUtils
import com.obtelix.flashpay.tools.SingleLiveEvent

class SecurityViewModel(
    application: Application,
    private val authorizationInteractor: AuthorizationInteractor
) : AndroidViewModel(application) {

    enum class Step {
        FIRST, AGAIN, CONFIRMATION
    }

    val events = SingleLiveEvent<SecurityPinEvents>()

    var step = Step.FIRST

    // A PIN is complete once it has 4 digits
    var pin: String? = null
        set(value) {
            field = value
            // Shorter values are only stored: for example, 12 leaves the step at FIRST, while 1234
            // moves it to AGAIN.
            if (value?.length == 4) {
                step = Step.AGAIN
                events.value = SecurityPinEvents.AgainPin
            }
        }

    var pinAgain: String? = null
        set(value) {
            field = value
            if (value?.length == 4) {
                // A mismatch leaves the step at AGAIN, so the next 4-digit entry is compared with
                // pin again.
                if (value == pin) {
                    authorizationInteractor.savePin(value)
                    events.value = SecurityPinEvents.Return
                } else {
                    events.value = SecurityPinEvents.PinsNotEquals
                }
            }
        }

    var pinConfirmation: String? = null
        set(value) {
            field = value

            if (value?.length == 4) {
                // Compared with the PIN the interactor has stored, not with pin.
                if (authorizationInteractor.checkPin(value)) {
                    events.value = SecurityPinEvents.IsConfirmation
                } else {
                    events.value = SecurityPinEvents.IsNotConfirmation
                }
            }
        }

    var useFingerPrint: Boolean
        get() = SettingHelper.useFingerprint(getApplication())
        set(value) {
            SettingHelper.setUseFingerprint(getApplication(), value)
        }

    var useOnlyNear: Boolean
        get() = SettingHelper.useNear(getApplication())
        set(value) {
            SettingHelper.setUseNear(getApplication(), value)
        }

    val canUseFingerPrint: Boolean
        get() {
            return FingerprintUtils.isSensorStateAt(
                FingerprintUtils.mSensorState.READY,
                getApplication()
            )
        }

    fun hasSavePin() = authorizationInteractor.haveSavePin()

    /**
     * The PIN screen's observer falls into its empty else branch for both of these events.
     */
    fun pinCodeCheck(isCheck: Boolean) {
        if (isCheck) {
            events.value = SecurityPinEvents.CreatePinCode
        } else {
            events.value = SecurityPinEvents.TryDeletePinCode
        }
    }

    fun deletePinCode() {
        authorizationInteractor.deletePinCode()
        events.value = SecurityPinEvents.Return
    }

    fun setStep(withConfirmation: Boolean) {
        step = if (withConfirmation) {
            Step.CONFIRMATION
        } else {
            Step.FIRST
        }
    }

    fun setFirstStep() {
        // pin and pinAgain keep their old values; the next entry overwrites pin.
        step = Step.FIRST
    }

}
