/*
 * Drives the login screen through PIN, fingerprint, captcha and SMS-code login, reporting every
 * outcome only as AuthorizationEvents posted to one events stream. Each public entry point checks
 * its preconditions, sets loading, and then runs its network work in uiLaunch with its own
 * CoroutineExceptionHandler. That handler, or the end of the coroutine, clears loading again.
 * Login results go through handleAuthData, which either asks for an SMS code, shows privacy terms
 * or finishes authorization. Fingerprint login starts a FingerprintHelper, and its success
 * callback re-enters fingerLogin.
 */
package com.obtelix.flashpay.ui.authorization

import android.app.Application
import android.content.Context

import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal

import com.obtelix.flashpay.data.repository.DbProviderImpl
import com.obtelix.flashpay.domain.auth.AuthorizationInteractor
import com.obtelix.flashpay.domain.auth.model.UserModel
import com.obtelix.flashpay.helper.SettingHelper
import com.obtelix.flashpay.metrica.OnBoardingEvent
import com.obtelix.flashpay.metrica.reportLoginFailEvent
import com.obtelix.flashpay.metrica.reportLoginSuccessfulEvent
import com.obtelix.flashpay.tools.CryptoUtils
import com.obtelix.flashpay.tools.FingerprintUtils
import com.obtelix.flashpay.tools.SingleLiveEvent
import com.obtelix.flashpay.tools.ThrowableUtils
import com.obtelix.flashpay.tools.Utils
import com.obtelix.flashpay.tools.formatPhone
import com.obtelix.flashpay.tools.textError
import com.obtelix.flashpay.tools.vendor.VendorServicesType
import com.obtelix.flashpay.ui.authorization.AuthorizationEvents.Authorization
import com.obtelix.flashpay.ui.authorization.AuthorizationEvents.DialogRecoveryCode
import com.obtelix.flashpay.ui.authorization.AuthorizationEvents.EnterSmsCode
import com.obtelix.flashpay.ui.authorization.AuthorizationEvents.HideKeyboard
import com.obtelix.flashpay.ui.authorization.AuthorizationEvents.LoadingState
import com.obtelix.flashpay.ui.authorization.AuthorizationEvents.Logout
import com.obtelix.flashpay.ui.authorization.AuthorizationEvents.Message
import com.obtelix.flashpay.ui.authorization.AuthorizationEvents.ToOfflineMode
import com.obtelix.flashpay.ui.authorization.AuthorizationEvents.ToPrivacy
import com.obtelix.flashpay.ui.common.BaseViewModel

import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class AuthViewModel(private val application: Application, private val authorizationInteractor: AuthorizationInteractor) : BaseViewModel() {
    /**
     * The screen fills phone and code before calling login, checkCode or requestCodeAgain. login
     * throws when phone is null and checkCode throws when code is null, and each handler turns
     * that into a message.
     */
    var phone: String? = null
    var code: String? = null
    private var mFingerprintHelper: FingerprintHelper? = null
    /**
     * Every value is set through .value, which LiveData only accepts on the main thread, so all
     * callers here must post from it.
     */
    val events: SingleLiveEvent<AuthorizationEvents> = SingleLiveEvent()

    var password: String? = null
    /**
     * Created on first use; pinLogin and fingerLogin consult it to skip the network login when a
     * user is already logged in.
     */
    private val dbProvider by lazy { DbProviderImpl() }

    /**
     * Returns silently without internet. A wrong PIN posts a message without touching loading
     * state; only a matching PIN proceeds to the stored-phone login.
     */
    fun pinLogin(pin: String) {
        if (!Utils.checkInternet(application)) return
        if (!authorizationInteractor.checkPin(pin)) {
            events.value = Message("Неверный пин-код")
            return
        }
        setLoadingState(true)
        // Any failure lands here, including the missing stored phone: timeouts also switch to
        // offline mode via handlerException, loading is cleared and the error text is shown.
        val handler = CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
            handlerException(throwable)
            setLoadingState(false)
            events.value = Message(textError(throwable))
        }
        uiLaunch(handler) {
            val phone: String? = authorizationInteractor.getPhone()
            if (phone == null) throw IllegalStateException("Phone not found")
            if (dbProvider.isUserLoggedIn()) {
                reportLoginSuccessfulEvent()
                events.value = Authorization
            } else {
                // login runs on the IO context, and its result is handled back in the launching
                // coroutine.
                withContextIO { authorizationInteractor.login(phone) }.let { handleAuthData(it) }
            }
            setLoadingState(false)
        }
    }

    /**
     * Confirms the SMS code for the current phone, passing it through formatPhone first, unlike
     * login, which sends phone as entered.
     */
    fun checkCode() {
        val handler = CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
            events.value = Message(ThrowableUtils.getErrorMessage(throwable))
            setLoadingState(false)
        }
        setLoadingState(true)
        uiLaunch(handler) {
            // Throwing rather than returning routes a missing code through the handler, which also
            // clears the loading state set just above.
            val code: String = code ?: throw IllegalStateException("Введите код из смс")
            val formattedPhone: String = formatPhone(phone)
            val user: UserModel = authorizationInteractor.authorizationConfirm(formattedPhone, code)
            handleAuthData(user)
            setLoadingState(false)
        }
    }

    /**
     * Resends the code and picks the message from timeBeforeSendNewCode. For example, null gives a
     * plain resent notice, exactly 180 gives a sent notice with a 180-second wait, and any other
     * value such as 42 shows only the remaining 42 seconds. Loading state is not changed here.
     */
    fun requestCodeAgain() {
        val handler = CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
            events.value = Message(ThrowableUtils.textError(throwable))
        }
        uiLaunch(handler) {
            val formattedPhone: String = formatPhone(phone)
            val user: UserModel = authorizationInteractor.login(formattedPhone)
            if (user.timeBeforeSendNewCode == null) events.value = Message("Код отправлен ещё раз")
            else if (user.timeBeforeSendNewCode == 180) events.value = Message("Код отправлен. Следующий код можно отправить через 180 сек.")
            else events.value = Message("Следующий код можно отправить через ${user.timeBeforeSendNewCode} сек.")
        }
    }

    /**
     * Reached only from FingerprintHelper.onAuthenticationSucceeded; it repeats the pinLogin flow
     * after the PIN check, using the stored phone.
     */
    private fun fingerLogin() {
        if (!Utils.checkInternet(application)) return
        setLoadingState(true)
        val handler = CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
            handlerException(throwable)
            events.value = Message(textError(throwable))
            setLoadingState(false)
        }
        uiLaunch(handler) {
            val phone: String? = authorizationInteractor.getPhone()

            if (phone == null) throw IllegalStateException("Phone not found")
            if (dbProvider.isUserLoggedIn()) {
                reportLoginSuccessfulEvent()
                events.value = Authorization
            } else {
                val logData = withContextIO { authorizationInteractor.login(phone) }
                handleAuthData(logData)
            }
            setLoadingState(false)
        }
    }

    /**
     * Loading changes go out as LoadingState events, so the last one posted decides what the
     * screen shows.
     */
    internal fun setLoadingState(isLoading: Boolean) {
        events.value = LoadingState(isLoading)
    }

    /**
     * Brackets captcha verification done by the screen; login sets loading again itself and clears
     * it on its no-internet return.
     */
    fun onCaptchaVerificationStarted() {
        setLoadingState(true)
    }

    fun onCaptchaVerificationEnded() {
        setLoadingState(false)
    }

    /**
     * When useFinger is true, the typed phone only gates entry, and prepareSensor starts a scan
     * instead of a network call; the real login then happens in fingerLogin. Otherwise the captcha
     * token and vendor type are sent with the phone.
     */
    fun login(captchaToken: String, vendorServicesType: VendorServicesType) {
        if (!Utils.checkInternet(application)) {
            setLoadingState(false)
            return
        }
        val handler = CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
            setLoadingState(false)
            events.value = Message(textError(throwable))
            // Analytics receive the throwable message, or the literal error when it has none.
            reportLoginFailEvent(throwable.message ?: "error")
        }
        events.value = HideKeyboard
        setLoadingState(true)
        uiLaunch(handler) {

            val formattedPhone: String = phone ?: throw IllegalStateException("Введите номер телефона")
            if (useFinger()) {
                prepareSensor()
            } else {
                withContextIO {
                    authorizationInteractor.login(
                            formattedPhone,
                            captchaToken,
                            vendorServicesType
                    )
                }.let { user ->
                    handleAuthData(user)
                }
                // Runs after handleAuthData in both of its outcomes, including when only an SMS
                // code was requested.
                authorizationInteractor.saveAuthData(formattedPhone, "")
            }
            setLoadingState(false)
        }
    }

    /**
     * A non-null timeBeforeSendNewCode is treated as a request for SMS confirmation, so the user
     * is not saved yet; checkCode later calls this again with the confirmed user. Otherwise the
     * user is saved, and offer false routes to privacy terms instead of Authorization.
     */
    private fun handleAuthData(user: UserModel) {
        if (user.timeBeforeSendNewCode != null) {
            events.value = EnterSmsCode
            return
        }
        authorizationInteractor.saveUser(user)
        if (!user.offer) events.value = ToPrivacy
        else {
            reportLoginSuccessfulEvent()
            events.value = Authorization
        }
    }

    /**
     * True only when all three hold: fingerprint is enabled in settings, the sensor is READY and a
     * PIN has been saved.
     */
    fun useFinger(): Boolean {
        if (!SettingHelper.useFingerprint(application)) return false
        val fingerTrue = FingerprintUtils.isSensorStateAt(FingerprintUtils.mSensorState.READY, application)
        return (fingerTrue && authorizationInteractor.haveSavePin())
    }

    fun close() {
        if (mFingerprintHelper != null)
            mFingerprintHelper?.cancel()
    }

    /**
     * Does nothing unless the sensor is READY. Any earlier helper is cancelled before a new one
     * starts, so only one scan delivers callbacks. Without a crypto object the user is told to log
     * in with the PIN.
     */
    fun prepareSensor() {
        if (FingerprintUtils.isSensorStateAt(FingerprintUtils.mSensorState.READY, application)) {
            val cryptoObject = CryptoUtils.getCryptoObject()
            if (cryptoObject != null) {
                mFingerprintHelper?.cancel()
                mFingerprintHelper = FingerprintHelper(application)
                mFingerprintHelper?.startAuth(cryptoObject)
            } else {
                events.value = Message("Используйте для входа ваш пин")
            }
        }
    }

    /**
     * Declared inner so its callbacks can post to the owning view model's events and call
     * fingerLogin.
     */
    inner class FingerprintHelper(private val mContext: Context) : FingerprintManagerCompat.AuthenticationCallback() {
        private var mCancellationSignal: CancellationSignal? = null

        fun startAuth(cryptoObject: FingerprintManagerCompat.CryptoObject) {
            // A new signal for each scan, because a CancellationSignal stays cancelled once cancel
            // has been called.
            mCancellationSignal = CancellationSignal()

            val manager = FingerprintManagerCompat.from(mContext)
            // No flags and a null handler are passed; results arrive through this object's
            // overrides.
            manager.authenticate(cryptoObject, 0, mCancellationSignal, this, null)
        }

        fun cancel() {
            if (mCancellationSignal != null) mCancellationSignal?.cancel()
        }

        override fun onAuthenticationError(errMsgId: Int, errString: CharSequence) {
            // Cancelling a scan itself produces an error callback; checking the signal keeps close
            // and prepareSensor restarts from showing that as a message.
            if (mCancellationSignal?.isCanceled == true) return
            events.value = Message(errString.toString())
        }

        override fun onAuthenticationHelp(helpMsgId: Int, helpString: CharSequence) {
            events.value = Message(helpString.toString())
        }

        override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult) {
            fingerLogin()
        }

        /**
         * A finger that is not recognised does not end the scan; the user only sees a retry
         * prompt.
         */
        override fun onAuthenticationFailed() {
            events.value = Message("Попробуйте заново")
        }
    }

    /**
     * Only the two timeout types switch to offline mode; any other error is left to the caller's
     * message.
     */
    internal fun handlerException(ex: Throwable) {
        if (ex is SocketTimeoutException) {
            events.value = ToOfflineMode
            return
        }
        if (ex is TimeoutException) {
            events.value = ToOfflineMode
        }
    }

    override fun onCleared() {
        super.onCleared()
        mFingerprintHelper = null
    }

    fun eventRegStart() {
        OnBoardingEvent().reportRegStart()
    }

    /**
     * Logging out the database user first means a later pinLogin or fingerLogin calls the network
     * login instead of taking the isUserLoggedIn shortcut.
     */
    fun toRecoveryCode() {
        dbProvider.logout()
        events.value = Logout
    }

    fun showDialogRecoveryCode() {
        events.value = DialogRecoveryCode
    }
}
