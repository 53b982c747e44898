/*
 * Backs a screen that creates, edits and deletes the user's cars. Each form property re-runs
 * validateCarProfile when assigned, and that posts a ButtonState event through the events stream.
 * The save, update and remove paths each run in uiLaunch with a handler that clears the loading
 * state and posts the error text as a Message. After each server change, the profile is fetched
 * again and stored with upsertProfile. updateCar depends on selectedCar(model) having been called
 * first.
 */
package com.obtelix.flashpay.ui.settings.cars

import com.obtelix.flashpay.domain.auth.model.CarModel
import com.obtelix.flashpay.domain.profile.ProfileInteractor
import com.obtelix.flashpay.domain.profile.model.BrandCarModel
import com.obtelix.flashpay.domain.profile.model.CarRequestModel
import com.obtelix.flashpay.domain.profile.model.ModelCarModel
import com.obtelix.flashpay.tools.SingleLiveEvent
import com.obtelix.flashpay.tools.textError
import com.obtelix.flashpay.tools.toBigDecimalOrZero
import com.obtelix.flashpay.ui.common.BaseViewModel
import timber.log.Timber
import kotlinx.coroutines.CoroutineExceptionHandler

class CarsViewModel(private val profileInteractor: ProfileInteractor) : BaseViewModel() {
    /**
     * Carries every outcome to the screen: button enablement, loading flag, error message, opening
     * the edit form and returning.
     */
    val events = SingleLiveEvent<CarsEvents>()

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

    var isDefault: Boolean = false
        set(value) {
            field = value
            validateCarProfile()
        }

    /**
     * Set only by selectedCar(model); updateCar copies it, so its id and any fields not
     * overwritten there carry over into the update request.
     */
    private var selectedCar: CarModel? = null

    /**
     * Fills the form from a stored car, with empty text as the third argument of the brand and
     * model objects. Each assignment below triggers validation, so several ButtonState events are
     * posted; only the last one, after isDefault, reflects the complete form.
     */
    fun selectedCar(model: CarModel) {
        selectedCar = model
        carBrand = BrandCarModel(model.car_brand, model.brandName, "")
        carModel = ModelCarModel(model.car_model, model.carName, "")
        // toPlainString keeps the fraction, so a stored 7.8 is shown as "7.8".
        fuelConsumption = model.fuel_consumption.toPlainString()
        tankVolume = model.tank_volume.toPlainString()
        isDefault = model.default

        events.value = CarsEvents.OpenEditCar
    }


    /**
     * Checks brand, then model, then fuel, then tank, and stops at the first one that fails.
     */
    fun validateCarProfile() {
        carBrand ?: run {
            events.value = CarsEvents.ButtonState(false)
            return
        }
        carModel ?: run {
            events.value = CarsEvents.ButtonState(false)
            return
        }

        // The text is truncated to a whole number before the comparison, so "0.9" becomes 0 and
        // disables the button, while "1.5" becomes 1 and passes. A null result from the conversion
        // also counts as 0.
        if (fuelConsumption.isNullOrEmpty() || (fuelConsumption?.toBigDecimalOrZero()
                ?.toInt() ?: 0) <= 0
        ) {
            events.value = CarsEvents.ButtonState(false)
            return
        }
        if (tankVolume.isNullOrEmpty() || (tankVolume?.toBigDecimalOrZero()
                ?.toInt() ?: 0) <= 0
        ) {
            events.value = CarsEvents.ButtonState(false)
            return
        }

        events.value = CarsEvents.ButtonState(true)
    }

    fun saveCar() {
        uiLaunch(CoroutineExceptionHandler { _, exception ->
            Timber.e(exception)
            events.value = CarsEvents.LoadingState(false)
            events.value = CarsEvents.Message(exception.textError())
        }) {
            // These throws happen before LoadingState(true). The handler still posts
            // LoadingState(false) and shows the message.
            val carId = carBrand?.id ?: throw IllegalStateException("Не указана марка автомобиля")
            val modelId = carModel?.id ?: throw IllegalStateException("Не указана модель автомобиля")
            // String.toBigDecimal throws NumberFormatException on malformed text, which goes to
            // the handler. toInt drops the fraction, so "7.8" is sent as 7.
            val fuelConsumption = fuelConsumption?.toBigDecimal()?.toInt() ?: throw IllegalStateException("Не указан расход")
            val tankVolume = tankVolume?.toBigDecimal()?.toInt() ?: throw IllegalStateException("Не указан объём бака")

            val carRequestModel = CarRequestModel(
                tank_volume = tankVolume,
                fuel_consumption = fuelConsumption,
                car_model = modelId,
                car_brand = carId,
                default = true
            )
            events.value = CarsEvents.LoadingState(true)
            withContextIO {
                profileInteractor.createCar(carRequestModel)
                profileInteractor.profile().let { profileInteractor.upsertProfile(it) }
            }
            events.value = CarsEvents.LoadingState(false)
            events.value = CarsEvents.Return
        }
    }

    fun updateCar() {
        uiLaunch(CoroutineExceptionHandler { _, exception ->
            Timber.e(exception)
            events.value = CarsEvents.LoadingState(false)
            events.value = CarsEvents.Message(exception.textError())
        }) {
            val carId = carBrand?.id
                ?: throw IllegalStateException("Не указана марка автомобиля")
            val modelId = carModel?.id
                ?: throw IllegalStateException("Не указана модель автомобиля")
            // Unlike saveCar, these values stay as BigDecimal, so "7.8" is sent with its fraction.
            val fuelConsumption = fuelConsumption?.toBigDecimal()
                ?: throw IllegalStateException("Не указан расход")
            val tankVolume = tankVolume?.toBigDecimal()
                ?: throw IllegalStateException("Не указан объём бака")
            val carRequestModel = selectedCar ?: throw IllegalStateException("Не найден автомобиль")
            // The display names are blanked, and only the ids identify the brand and model in the
            // request.
            val updatedCar = carRequestModel.copy(
                fuel_consumption = fuelConsumption,
                tank_volume = tankVolume,
                default = isDefault,
                car_brand = carId,
                car_model = modelId,
                brandName="",
                carName = ""
            )
            events.value = CarsEvents.LoadingState(true)
            withContextIO {
                profileInteractor.updateCar(updatedCar)
                profileInteractor.profile().let { profileInteractor.upsertProfile(it) }
            }
            events.value = CarsEvents.LoadingState(false)
            events.value = CarsEvents.Return
        }
    }

    fun removeCar(id: Long) {
        uiLaunch(CoroutineExceptionHandler { _, exception ->
            Timber.e(exception)
            events.value = CarsEvents.LoadingState(false)
            events.value = CarsEvents.Message(exception.textError())
        }) {
            events.value = CarsEvents.LoadingState(true)
            withContextIO {
                // A response that is not successful becomes an exception whose message is the
                // error body text, or "Ошибка" if there is no body. That message then reaches the
                // screen through the handler.
                val carResponse = profileInteractor.removeCar(id)
                if (!carResponse.isSuccessful) throw IllegalStateException(
                    carResponse.errorBody()?.string() ?: "Ошибка"
                )
                profileInteractor.profile().let { profileInteractor.upsertProfile(it) }
            }
            // Unlike save and update, this posts no Return, so the screen stays where it is after
            // the deletion.
            events.value = CarsEvents.LoadingState(false)
        }
    }
}
