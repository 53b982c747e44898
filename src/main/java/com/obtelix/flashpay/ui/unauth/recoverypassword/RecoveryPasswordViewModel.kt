/*
 * Runs a three-step password recovery: request a verification code for the phone, check the code,
 * then set a new password. The screen writes phone, code, password and passwordAgain directly, and
 * each action reads them at call time. Results go back to the screen through one event stream as
 * loading states, messages, button states and navigation. Each network action runs via uiLaunch
 * with a handler that logs the error and shows its text, and most handlers also turn loading off.
 * Later steps reuse phone and code, so requestCode and checkCode must run before recoveryPassword.
 */
package com.obtelix.flashpay.ui.unauth.recoverypassword

import com.obtelix.flashpay.domain.recovery.RecoveryInteractor
import com.obtelix.flashpay.tools.SingleLiveEvent
import com.obtelix.flashpay.tools.ThrowableUtils
import com.obtelix.flashpay.tools.formatPhone
import com.obtelix.flashpay.ui.common.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * ViewModel экрана восстановления пароля
 */
class RecoveryPasswordViewModel(
    private val recoveryInteractor: RecoveryInteractor
) : BaseViewModel() {

    /**
     * Raw input as typed; every request passes it through formatPhone before sending.
     */
    var phone: String? = null

    var code: String? = null

    /**
     * The setter revalidates on every assignment, so the button state follows typing, and a null
     * password disables the button.
     */
    var password: String? = null
        set(value) {
            field = value
            validatePassword()
        }

    var passwordAgain: String? = null

    /**
     * One-shot events that the screen observes to update its UI and navigate.
     */
    val event = SingleLiveEvent<RecoveryPasswordEvent>()

    // Запрашивает код верификации
    fun requestCode() {
        val formattedPhone = phone?.formatPhone()
        // Example: a null phone or a formatted result of 10 characters shows the message and sends
        // no request.
        if (formattedPhone == null || formattedPhone.length < 11) { // 11 - минимальная длина номера
            event.value = RecoveryPasswordEvent.Message("Проверьте корректность данных")
            return
        }

        // Loading is turned on before launching; the success path turns it off before navigating
        // to code entry.
        event.value = RecoveryPasswordEvent.LoadingState(true)
        uiLaunch(
            CoroutineExceptionHandler { _, exception ->
                Timber.e(exception)
                event.value = RecoveryPasswordEvent.Message(ThrowableUtils.textError(exception))

                event.value = RecoveryPasswordEvent.LoadingState(false)
            }
        ) {
            val restorePasswordInfo = withContextIO {
                recoveryInteractor.restorePassword(phone.formatPhone())
            }
            event.value = RecoveryPasswordEvent.LoadingState(false)
            event.value = RecoveryPasswordEvent.OpenEnterCode
        }
    }

    // Повторно запрашивает код верификации
    fun requestCodeAgain() {
        // Shows no loading state; success only confirms that the code was resent.
        uiLaunch(
            CoroutineExceptionHandler { _, exception ->
                Timber.e(exception)
                event.value = RecoveryPasswordEvent.Message(ThrowableUtils.textError(exception))
            }
        ) {
            val restorePassword = withContextIO {
                recoveryInteractor.requestCodeAgain(phone.formatPhone())
            }
            event.value = RecoveryPasswordEvent.Message("Код отправлен ещё раз")
        }
    }


    // Проверяет верность кода
    fun checkCode() {
        event.value = RecoveryPasswordEvent.LoadingState(true)
        uiLaunch(
            CoroutineExceptionHandler { _, exception ->
                Timber.e(exception)
                event.value = RecoveryPasswordEvent.Message(ThrowableUtils.textError(exception))
                event.value = RecoveryPasswordEvent.LoadingState(false)
            }
        ) {
            // A missing code throws here, so the handler shows the error and the interactor is not
            // called.
            val code = checkNotNull(code) { "Введите код из смс" }

            val allowed = recoveryInteractor.checkCode(phone.formatPhone(), code)

            event.value = RecoveryPasswordEvent.LoadingState(false)

            // Navigation happens whenever checkCode returns without throwing.
            event.value = RecoveryPasswordEvent.OpenEnterPassword
        }
    }

    // Восстанавливает пароль
    fun recoveryPassword() {
        uiLaunch(
            CoroutineExceptionHandler { _, exception ->
                Timber.e(exception)
                event.value = RecoveryPasswordEvent.LoadingState(false)
                event.value = RecoveryPasswordEvent.Message(ThrowableUtils.textError(exception))
            }
        ) {
            // Checks run in this order: password present, matching repeat, then code present; the
            // first failure goes to the handler.
            val password = checkNotNull(password) { "Введите пароль" }
            if (password != passwordAgain) error("Пароли должны совпадать")
            val code = checkNotNull(code) { "Введите код из смс" }

            // Loading starts only after the local checks pass.
            event.value = RecoveryPasswordEvent.LoadingState(true)

            recoveryInteractor.restorePasswordConfirm(phone.formatPhone(), code, password)

            event.value = RecoveryPasswordEvent.FinishRecovery
        }
    }

    private fun validatePassword() {
        if (password == null) {
            event.value = RecoveryPasswordEvent.ButtonState(false)
            return
        }

        // Пароль подходит, если он не короче минимальной длины
        val valid = password!!.length >= MIN_LENGTH_PASSWORD
        event.value = RecoveryPasswordEvent.ButtonState(valid)
    }

    companion object {
        const val MIN_LENGTH_PASSWORD = 8
        private const val PASSWORD_PATTERN = "((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[@#\$%]).{6,20})"
    }
}
