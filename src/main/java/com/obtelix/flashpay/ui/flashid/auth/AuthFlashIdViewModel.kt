/*
 * Holds the login logic behind the PIN and fingerprint screen and reports results as
 * AuthorizationEvents. pinLogin checks the PIN with the interactor and posts either Authorization
 * or an error Message. Fingerprint login goes through prepareSensor, which builds a
 * FingerprintHelper whose callbacks post the same kinds of events. The helper is shared state:
 * prepareSensor cancels and replaces it, close cancels it, and onCleared drops the reference.
 * Events are set through value, which LiveData allows only on the main thread.
 */
package com.obtelix.flashpay.ui.flashid.auth

import android.app.Application
import android.content.Context
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal
import com.obtelix.flashpay.domain.auth.AuthorizationInteractor
import com.obtelix.flashpay.helper.SettingHelper
import com.obtelix.flashpay.tools.CryptoUtils
import com.obtelix.flashpay.tools.FingerprintUtils
import com.obtelix.flashpay.tools.SingleLiveEvent
import com.obtelix.flashpay.ui.authorization.AuthorizationEvents
import com.obtelix.flashpay.ui.common.BaseViewModel

class AuthFlashIdViewModel (
    private val application: Application,
    private val authorizationInteractor: AuthorizationInteractor
) : BaseViewModel(){

    val events = SingleLiveEvent<AuthorizationEvents>()

    private var mFingerprintHelper: FingerprintHelper? = null

    /**
     * True only when the fingerprint setting is on, the sensor is READY and a PIN is saved. The
     * setting is checked first, so the sensor and PIN lookups are skipped when it is off.
     */
    fun useFinger(): Boolean {
        val useFinger = SettingHelper.useFingerprint(application)
        if (!useFinger) return false

        val isSensorReady =
            FingerprintUtils.isSensorStateAt(FingerprintUtils.mSensorState.READY, application)
        val havePin = authorizationInteractor.haveSavePin()
        return isSensorReady && havePin
    }

    fun pinLogin(pin: String) {
        if (authorizationInteractor.checkPin(pin))
            events.value = AuthorizationEvents.Authorization

        else
            events.value = AuthorizationEvents.Message("Неверный пин-код")

    }

    private fun fingerLogin() {
        events.value = AuthorizationEvents.Authorization
    }

    fun close() {
        mFingerprintHelper?.cancel()
    }

    fun prepareSensor() {
        if (FingerprintUtils.isSensorStateAt(FingerprintUtils.mSensorState.READY, application)) {
            val cryptoObject = CryptoUtils.getCryptoObject()

            if (cryptoObject != null) {
                // The old helper is cancelled before it is replaced, so two authentication
                // requests are not left running.
                mFingerprintHelper?.cancel()
                mFingerprintHelper = application.let {
                    FingerprintHelper(it)
                }
                mFingerprintHelper?.startAuth(cryptoObject)
            } else {
                // Without a crypto object, PIN entry is the only way in, and the user is told so.
                events.value = AuthorizationEvents.Message("Используйте для входа ваш пин")
            }
        }
    }




    override fun onCleared() {
        super.onCleared()
        mFingerprintHelper = null
    }


    /**
     * Inner, so its callbacks can post to the enclosing model's events.
     */
    inner class FingerprintHelper(private val mContext: Context) :
        FingerprintManagerCompat.AuthenticationCallback() {

        private var mCancellationSignal: CancellationSignal? = null

        fun startAuth(cryptoObject: FingerprintManagerCompat.CryptoObject) {

            // A new signal per request, so cancel targets the latest startAuth call.
            mCancellationSignal = CancellationSignal()

            val fingerprintManager = FingerprintManagerCompat.from(mContext)
            fingerprintManager.authenticate(
                cryptoObject, 0 /* flags */,
                mCancellationSignal!!, this, null /* handler */
            )
        }

        fun cancel() {
            if(mCancellationSignal != null){
                mCancellationSignal?.cancel()
            }
        }

        override fun onAuthenticationError(errMsgId: Int, errString: CharSequence) {
            // An error that arrives after this helper's signal was cancelled, as through close, is
            // dropped instead of shown.
            if (mCancellationSignal?.isCanceled == true) return
            events.value = AuthorizationEvents.Message(errString.toString())
        }

        override fun onAuthenticationHelp(helpMsgId: Int, helpString: CharSequence) {
            events.value = AuthorizationEvents.Message(helpString.toString())
        }

        override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult) {
           fingerLogin()
        }

        override fun onAuthenticationFailed() {
            events.value =  AuthorizationEvents.Message("Попробуйте заново")
        }
    }


}
