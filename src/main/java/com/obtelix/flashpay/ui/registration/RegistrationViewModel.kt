/*
 * Runs a step-by-step phone registration flow, from an SMS code through password, profile, car and
 * bank card screens. The screen writes input into the mutable properties, and the setters on
 * several of them re-check the current step's input at once and emit a ButtonState event. Action
 * methods read those same properties, call the registration, authorization and profile interactors
 * inside coroutines, and report through the single `event` stream. Each step ends by emitting the
 * event that opens the next screen, such as OpenEnterCode, OpenEnterPassword or OpenEnterProfile,
 * so these methods are meant to be called in that order. Failures are logged and turned into
 * Message events, and most handlers also clear the loading state.
 */
package com.obtelix.flashpay.ui.registration

import androidx.lifecycle.viewModelScope
import com.obtelix.flashpay.domain.auth.AuthorizationInteractor
import com.obtelix.flashpay.domain.bankcard.CreateBankCardModel
import com.obtelix.flashpay.domain.profile.ProfileInteractor
import com.obtelix.flashpay.domain.profile.model.BrandCarModel
import com.obtelix.flashpay.domain.profile.model.CarRequestModel
import com.obtelix.flashpay.domain.profile.model.ModelCarModel
import com.obtelix.flashpay.domain.profile.model.ProfileRequestModel
import com.obtelix.flashpay.domain.registration.RegistrationInteractor
import com.obtelix.flashpay.metrica.OnBoardingEvent
import com.obtelix.flashpay.tools.SingleLiveEvent
import com.obtelix.flashpay.tools.ThrowableUtils
import com.obtelix.flashpay.tools.formatPhone
import com.obtelix.flashpay.tools.textError
import com.obtelix.flashpay.tools.vendor.VendorServicesType
import com.obtelix.flashpay.ui.common.BaseViewModel
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class RegistrationViewModel(
    private val registrationInteractor: RegistrationInteractor,
    private val authorizationInteractor: AuthorizationInteractor,
    private val profileInteractor: ProfileInteractor,
) : BaseViewModel() {

    /**
     * Single stream for every outcome: loading flags, button enablement, messages and navigation.
     * Most writes set `value` directly, which assumes they run on the main thread.
     */
    val event = SingleLiveEvent<RegistrationEvents>()

    /**
     * Plain holders filled by the screens. They are read lazily when an action runs, not when the
     * user enters them.
     */
    var code: String? = null
    var phone: String? = null
    /**
     * Each assignment re-runs validatePassword and emits a ButtonState. passwordAgain has no such
     * setter, so whether the two match is checked only in sendPassword.
     */
    var password: String? = null
        set(value) {
            field = value
            validatePassword()
        }
    var passwordAgain: String? = null
    /**
     * Name, surname, mail and birthday each re-run validateProfile, so the button reflects all
     * four fields after any one of them changes.
     */
    var name: String? = null
        set(value) {
            field = value
            validateProfile()
        }
    var surname: String? = null
        set(value) {
            field = value
            validateProfile()
        }
    var mail: String? = null
        set(value) {
            field = value
            validateProfile()
        }
    var birthday: String? = null
        set(value) {
            field = value
            validateProfile()
        }
    /**
     * The four car fields share validateCarProfile in the same way.
     */
    var carBrand: BrandCarModel? = null
        set(value) {
            field = value
            validateCarProfile()
        }
    var carModel: ModelCarModel? = null
        set(value) {
            field = value
            validateCarProfile()
        }
    var fuelConsumption: String? = null
        set(value) {
            field = value
            validateCarProfile()
        }
    var tankVolume: String? = null
        set(value) {
            field = value
            validateCarProfile()
        }
    /**
     * Filled by requestBindBankCard before OpenEnterBankCard is emitted, so the card screen can
     * read it.
     */
    var bindBankCard: CreateBankCardModel? = null
    var addPinCode = false

    private fun setLoadingState(isLoading: Boolean) {
        event.value = RegistrationEvents.LoadingState(isLoading)
    }

    fun onCaptchaVerificationStarted() {
        setLoadingState(true)
    }

    fun onCaptchaVerificationEnded() {
        setLoadingState(false)
    }

    /**
     * The length test runs on the formatted phone, so the raw input may contain separators. The
     * coroutine formats `phone` again when it runs rather than reusing the checked value.
     */
    fun requestCode(captchaToken: String, type: VendorServicesType) {
        phone?.run {
            if (formatPhone().length >= 11) {
                setLoadingState(true)
                uiLaunch(CoroutineExceptionHandler { _, e ->
                    Timber.e(e)
                    event.value = RegistrationEvents.Message(ThrowableUtils.textError(e))
                    setLoadingState(false)
                }) {
                    val phone = this@RegistrationViewModel.phone.formatPhone()
                    registrationInteractor.registration(phone, captchaToken, type)
                    setLoadingState(false)
                    event.value = RegistrationEvents.OpenEnterCode
                    OnBoardingEvent().reportRegCodeSent()
                }
            } else {
                event.value = RegistrationEvents.Message("Проверьте корректность данных")
            }
        } ?: run {
            event.value = RegistrationEvents.Message("Проверьте корректность данных")
        }
    }

    /**
     * Sets no loading state. A failure only produces a message.
     */
    fun requestCodeAgain() {
        uiLaunch(CoroutineExceptionHandler { _, e ->
            Timber.e(e)
            event.value = RegistrationEvents.Message(ThrowableUtils.textError(e))
        }) {
            registrationInteractor.requestCodeAgain(phone.formatPhone())
            event.value = RegistrationEvents.Message("Код отправлен ещё раз")
        }
    }

    fun checkCode() {
        val errorHandler = CoroutineExceptionHandler { _, e ->
            Timber.e(e)
            event.value = RegistrationEvents.Message(ThrowableUtils.textError(e))
            setLoadingState(false)
            OnBoardingEvent().reportRegCodeFailed()
        }
        // Loading is switched on before launch. The handler switches it off on any failure,
        // including the missing-code and missing-phone checks below.
        setLoadingState(true)

        uiLaunch(errorHandler) {
            // The code is checked before the phone, so with both missing the user sees the code
            // message.
            val code = code ?: throw IllegalStateException(
                "Введите код из смс"
            )
            val phone = phone ?: throw IllegalStateException("Регистрация невозможна")
            val user = registrationInteractor.checkCode(phone.formatPhone(), code)
            authorizationInteractor.saveUser(user)
            // An empty password is stored here because none exists yet. sendPassword later stores
            // it again with the real password.
            authorizationInteractor.saveAuthData(phone, "")
            setLoadingState(false)
            event.value = RegistrationEvents.OpenEnterPassword
            OnBoardingEvent().reportRegCodeEntered()
            OnBoardingEvent().reportAccountCreated()
        }
    }

    fun sendPassword() {
        uiLaunch(CoroutineExceptionHandler { _, e ->
            Timber.e(e)
            setLoadingState(false)
            event.value = RegistrationEvents.Message(ThrowableUtils.textError(e))
        }) {
            val phone = phone ?: throw IllegalStateException("Регистрация невозможна")
            val password = password ?: throw IllegalStateException(
                "Введите пароль"
            )
            // All input checks come before setLoadingState(true) and the network call, so bad
            // input fails without a request. The handler still emits LoadingState(false).
            if (password != passwordAgain) {
                throw IllegalStateException("Пароли должны совпадать")
            }
            val code = code ?: throw IllegalStateException(
                "Введите код из смс"
            )
            setLoadingState(true)
            val user = registrationInteractor.sendPassword(phone.formatPhone(), code, password)
            authorizationInteractor.saveUser(user)
            authorizationInteractor.saveAuthData(phone, password)
            event.value = RegistrationEvents.OpenEnterProfile
        }
    }

    private fun validatePassword() {
        // Requires at least 8 characters: "1234567" gives false and "12345678" gives true. A null
        // password gives false.
        val validation = password?.run { length >= 8 } ?: false
        event.value = RegistrationEvents.ButtonState(validation)
    }

    fun validateProfile() {
        // Only checks for non-empty text. It does not check the mail or birthday format.
        val nameValid = !name.isNullOrEmpty()
        val surnameValid = !surname.isNullOrEmpty()
        val mailValid = !mail.isNullOrEmpty()
        val birthdayValid = !birthday.isNullOrEmpty()
        val result = nameValid && surnameValid && mailValid && birthdayValid
        event.value = RegistrationEvents.ButtonState(result)
    }

    fun validateCarProfile() {
        // Order matters: the null and empty checks come before each `!!.toIntOrNull()`, so `!!` is
        // reached only with a non-empty string.
        when {
            carBrand == null -> event.value = RegistrationEvents.ButtonState(false)
            carModel == null -> event.value = RegistrationEvents.ButtonState(false)
            fuelConsumption.isNullOrEmpty() -> event.value = RegistrationEvents.ButtonState(false)
            (fuelConsumption!!.toIntOrNull() ?: 0) <= 0 -> event.value = RegistrationEvents.ButtonState(false)
            tankVolume.isNullOrEmpty() -> event.value = RegistrationEvents.ButtonState(false)
            (tankVolume!!.toIntOrNull() ?: 0) <= 0 -> event.value = RegistrationEvents.ButtonState(false)

            else -> event.value = RegistrationEvents.ButtonState(true)
        }
    }

    fun saveProfile() {
        uiLaunch(CoroutineExceptionHandler { _, e ->
            Timber.e(e)
            setLoadingState(false)
            event.value = RegistrationEvents.Message(textError(e))
        }) {
            setLoadingState(true)
            // Only the four entered fields come from the user. Notifications are on, face
            // identification is off, and the rest is null.
            val request = ProfileRequestModel(
                name = name,
                surname = surname,
                middleName = null,
                birthday = birthday,
                email = mail,
                sex = null,
                emailNotifications = true,
                smsNotifications = true,
                city = null,
                region = null,
                useFaceIdentification = false,
                useFaceIdentificationLimit = false,
                faceIdentificationLimit = null
            )
            withContextIO {
                // The profile returned by the update is the one stored locally, not the request.
                val profile = profileInteractor.updateProfile(request)
                profileInteractor.upsertProfile(profile)
            }

            setLoadingState(false)
            event.value = RegistrationEvents.OpenEnterCar
        }
    }

    fun saveCar() {
        uiLaunch(CoroutineExceptionHandler { _, e ->
            Timber.e(e)
            setLoadingState(false)
            event.value = RegistrationEvents.Message(textError(e))
        }) {
            val carId = carBrand?.id ?: throw IllegalStateException("Не указана марка автомобиля")
            val modelId = carModel?.id ?: throw IllegalStateException("Не указана модель автомобиля")
            // toInt() throws NumberFormatException on non-integer text, and the handler shows it
            // as a message. validateCarProfile keeps the button off for such text, so this is
            // normally reached only with valid numbers.
            val fuelConsumption = fuelConsumption?.toInt() ?: throw IllegalStateException("Не указан расход")
            val tankVolume = tankVolume?.toInt() ?: throw IllegalStateException("Не указан объём бака")
            val request = CarRequestModel(
                tank_volume = tankVolume,
                fuel_consumption = fuelConsumption,
                car_model = modelId,
                car_brand = carId,
                default = true
            )
            // Loading starts only after every field has been read, so a missing field fails
            // without a request.
            setLoadingState(true)
            withContextIO {
                profileInteractor.createCar(request)
                // The profile is fetched again after the car is created so the local copy includes
                // the new car.
                profileInteractor.profile().let { profileInteractor.upsertProfile(it) }
            }
            setLoadingState(false)
            event.value = RegistrationEvents.OpenOffer
        }
    }

    /**
     * Sets no loading state. On success it emits the uploaded file's link for display.
     */
    fun uploadPhoto(file: File) {
        uiLaunch(CoroutineExceptionHandler { _, e ->
            Timber.e(e)
            event.value = RegistrationEvents.Message(textError(e))
        }) {
            val result = withContextIO {
                profileInteractor.uploadPhoto(file)
            }
            event.value = RegistrationEvents.LoadPhoto(result.link)
        }
    }

    fun handleBindCard(isSuccess: Boolean) {
        if (isSuccess) {
            setLoadingState(true)
            // Polling runs on Dispatchers.IO, so observeProfile must post its events rather than
            // set them.
            viewModelScope.launch(Dispatchers.IO) {
                observeProfile()
            }
        } else {
            // A failed or skipped binding goes straight to the main screen and is reported as
            // skipped.
            OnBoardingEvent().reportCardRegSkipped()
            event.value = RegistrationEvents.OpenMain
        }
    }

    // Polls the profile once a second until a bound card shows up; the sixth attempt fails
    private suspend fun observeProfile() {
        viewModelScope.launch(Dispatchers.IO) {
            // Attempts 0 to 4 each wait one second and then fetch the profile, so at most five
            // fetches happen over about five seconds. An exception from a fetch also lands in
            // getOrElse and ends polling early.
            repeat(6) { attempt ->
                val profile = runCatching {
                    if (attempt == 5) {
                        throw UnsupportedOperationException("Max query count limit reached")
                    }
                    delay(1000L)
                    profileInteractor.profile()
                }.getOrElse { throwable ->
                    Timber.e(throwable)
                    // postValue is used because this coroutine runs off the main thread. Even a
                    // failed check opens the main screen, and the error text is sent to analytics.
                    event.postValue(RegistrationEvents.OpenMain)
                    OnBoardingEvent().reportCardRegError(throwable.message ?: "error")
                    return@launch
                }
                // The first profile with any card is stored, and the flow finishes. Otherwise the
                // loop goes on to the next attempt.
                if (profile.cards.isNotEmpty()) {
                    profileInteractor.upsertProfile(profile)
                    event.postValue(RegistrationEvents.OpenMain)
                    OnBoardingEvent().reportCardRegAdded()
                    return@launch
                }
            }
        }
    }

    fun requestBindBankCard() {
        uiLaunch(CoroutineExceptionHandler { _, e ->
            Timber.e(e)
            setLoadingState(false)
            event.value = RegistrationEvents.Message(textError(e))
        }) {
            setLoadingState(true)
            val result = withContextIO {
                profileInteractor.bindBankCard()
            }
            bindBankCard = result

            setLoadingState(false)
            event.value = RegistrationEvents.OpenEnterBankCard
        }
    }

    fun sendCode(promoCode: String) {
        uiLaunch(CoroutineExceptionHandler { _, e ->
            Timber.e(e)
            setLoadingState(false)
            event.value = RegistrationEvents.Message(textError(e))
        }) {
            // An empty code skips activation with no request. Otherwise the chosen event is
            // computed inside withContextIO and assigned once back in this coroutine.
            event.value = if (promoCode.isEmpty()) {
                RegistrationEvents.SkipPromoCode
            } else {
                withContextIO {
                    val response = registrationInteractor.activatePromoCode(promoCode)
                    // A non-successful response is not thrown. Its message() becomes a Message
                    // event, and the handler runs only for exceptions.
                    if (response.isSuccessful) {
                        OnBoardingEvent().reportPromoEntered()
                        RegistrationEvents.AcceptPromoCode
                    } else {
                        RegistrationEvents.Message(response.message())
                    }
                }
            }
        }
    }
}
