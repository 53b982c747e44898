/*
 * Runs the purchase flow of a car wash screen. initVM stores a CarWashModel and publishes a Loaded
 * state whose station prices are split by box type into auto, manual and hoover lists. Each
 * purchase method runs its interactor call on IO inside uiLaunch and posts CarWashLoading and then
 * CarWashLoaded around it. A non-successful response is thrown as an exception, and that method's
 * own handler turns it into a Message event. Successful auto and manual purchases go through
 * handleCheck to exit or show a receipt, while location fixes feed setDistance. initVM must run
 * before any method that reads carWashModel.
 */
package com.obtelix.flashpay.ui.purchase.carwash

import android.content.Context
import android.location.Location

import androidx.lifecycle.MutableLiveData

import com.obtelix.flashpay.R
import com.obtelix.flashpay.domain.carwash.CarWashInteractor
import com.obtelix.flashpay.domain.carwash.model.CarWashModel
import com.obtelix.flashpay.domain.carwash.model.CarWashProgramModel
import com.obtelix.flashpay.domain.carwash.model.CarWashStationPriceModel
import com.obtelix.flashpay.domain.carwash.model.latLng
import com.obtelix.flashpay.domain.enums.HooverTimeType
import com.obtelix.flashpay.domain.profile.ProfileInteractor
import com.obtelix.flashpay.domain.station.StationInteractor
import com.obtelix.flashpay.domain.station.purchase.toHistory
import com.obtelix.flashpay.livedata.CurrentLocationListener
import com.obtelix.flashpay.tools.SingleLiveEvent
import com.obtelix.flashpay.tools.textError
import com.obtelix.flashpay.ui.common.BaseViewModel
import com.google.android.gms.maps.model.LatLng

import java.text.DecimalFormat

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.AbstractCoroutineContextElement

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class CarWashViewModel(
    private val profileInteractor: ProfileInteractor,
    private val carWashInteractor: CarWashInteractor,
    private val stationInteractor: StationInteractor,
) : BaseViewModel() {

    /**
     * load and setDistance each replace the value through copy, so each keeps the other's field;
     * if the value were null, both updates would leave it null.
     */
    val viewState = MutableLiveData(CarWashViewState())
    val events = SingleLiveEvent<CarWashEvents>()

    /**
     * Created lazily by getLocationMutableLiveData, so repeated calls share one
     * CurrentLocationListener.
     */
    private var locationMutableLiveData: MutableLiveData<Location>? = null

    /**
     * Set only by initVM; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var carWashModel: CarWashModel

    /**
     * Set together with selectedAutoWashProgram by selectAutoWashProgram, and both are cleared
     * when an auto wash response is not successful.
     */
    private var selectedAutoWashModel: CarWashStationPriceModel? = null
    private var selectedAutoWashProgram: CarWashProgramModel? = null
    /**
     * Public and read only when purchaseHoover runs, so a change made after a purchase starts has
     * no effect on it.
     */
    var selectedHoverTimeType: HooverTimeType = HooverTimeType.OneMinute

    fun initVM(carWashModel: CarWashModel) {
        this.carWashModel = carWashModel
        load()
    }

    private fun load() {
        viewState.value = viewState.value?.copy(
            carWashState = CarWashState.Loaded(
                carWashModel.address,
                collectAutoWashList(),
                collectManualWashList(),
                collectHooverList(),
            )
        )
    }

    fun buildPosition() = carWashModel.latLng()

    // Box type codes: "1" automatic wash, "0" manual wash, "2" hoover
    private fun collectAutoWashList() =
        carWashModel.stationPrices.filter { it.type == "1" }

    private fun collectManualWashList() =
        carWashModel.stationPrices.filter { it.type == "0" }

    private fun collectHooverList() =
        carWashModel.stationPrices.filter { it.type == "2" }

    /**
     * Only records the choice; nothing is checked or bought until purchaseAutoWash.
     */
    fun selectAutoWashProgram(model: CarWashStationPriceModel, program: CarWashProgramModel) {
        selectedAutoWashModel = model
        selectedAutoWashProgram = program
    }

    fun purchaseAutoWash() {
        // Both checks post the same message, so the user cannot tell which selection is missing.
        if (selectedAutoWashModel == null) {
            events.value = CarWashEvents.Message("Не выбранна программа")
            return
        }

        if (selectedAutoWashProgram == null) {
            events.value = CarWashEvents.Message("Не выбранна программа")
            return
        }

        // Besides reporting the error, this posts UnselectAutoWash so the screen can drop its
        // highlighted program.
        val errorHandler = object : CoroutineExceptionHandler,
            AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {

            override fun handleException(context: CoroutineContext, exception: Throwable) {
                events.value = CarWashEvents.Message(textError(exception))
                events.value = CarWashEvents.UnselectAutoWash
                Timber.e(exception)
            }
        }

        uiLaunch(errorHandler) {
            // The selections are read again inside the coroutine; if they were cleared after the
            // checks above, the launch ends silently.
            val box = selectedAutoWashModel ?: return@uiLaunch
            val program = selectedAutoWashProgram ?: return@uiLaunch

            events.value = CarWashEvents.CarWashLoading

            val response = withContextIO {
                carWashInteractor.purchaseAutoWash(
                    box.box_id,
                    program.name,
                    program.price,
                    carWashModel.id
                )
            }

            // The profile is upserted whether or not the purchase succeeded; if this throws,
            // CarWashLoaded is never posted and the handler runs instead.
            withContextIO {
                profileInteractor.upsertProfile(profileInteractor.profile())
            }

            events.value = CarWashEvents.CarWashLoaded

            // On failure the selection is cleared before the throw, so a retry needs a new
            // selectAutoWashProgram call; the error text is the error body or a fixed fallback.
            if (response.isSuccessful) {
                handleCheck(response.body()?.orderId)
            } else {
                selectedAutoWashModel = null
                selectedAutoWashProgram = null
                throw IllegalStateException(response.errorBody()?.string() ?: "Ошибка")
            }
        }
    }

    fun purchaseManualWash(model: CarWashStationPriceModel, amountText: String) {
        val errorHandler = object : CoroutineExceptionHandler,
            AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {

            override fun handleException(context: CoroutineContext, exception: Throwable) {
                events.value = CarWashEvents.Message(textError(exception))
                Timber.e(exception)
            }
        }

        uiLaunch(errorHandler) {
            // Unparsable text maps to zero: "150" gives 150 and goes on, while "abc" becomes 0 and
            // is rejected below.
            val amount = try {
                amountText.toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO
            } catch (e: Exception) {
                java.math.BigDecimal.ZERO
            }

            // This throw comes before CarWashLoading is posted, so the screen sees only the
            // Message event and no loading pair.
            if (amount <= java.math.BigDecimal.ZERO) {
                throw IllegalStateException("Введите сумму больше нуля")
            }

            events.value = CarWashEvents.CarWashLoading

            val response = withContextIO {
                carWashInteractor.purchaseManualWash(
                    model.box_id,
                    amount,
                    carWashModel.id
                )
            }

            // As with the auto wash, the profile is upserted before the response status is
            // checked.
            withContextIO {
                profileInteractor.upsertProfile(profileInteractor.profile())
            }

            events.value = CarWashEvents.CarWashLoaded

            if (response.isSuccessful) {
                handleCheck(response.body()?.orderId)
            } else {
                throw IllegalStateException(response.errorBody()?.string() ?: "Ошибка")
            }
        }
    }

    fun purchaseHoover(model: CarWashStationPriceModel) {
        val errorHandler = object : CoroutineExceptionHandler,
            AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {

            override fun handleException(context: CoroutineContext, exception: Throwable) {
                events.value = CarWashEvents.Message(textError(exception))
                Timber.e(exception)
            }
        }

        uiLaunch(errorHandler) {
            events.value = CarWashEvents.CarWashLoading

            // The hoover path skips the profile upsert and handleCheck; on success it exits with a
            // fixed string resource.
            val response = withContextIO {
                carWashInteractor.purchaseHoover(
                    model.box_id,
                    selectedHoverTimeType.map(),
                    carWashModel.id
                )
            }

            events.value = CarWashEvents.CarWashLoaded

            if (response.isSuccessful) {
                events.value = CarWashEvents.ExitWithMessage(R.string.hoover_successfully_purchased)
            } else {
                throw IllegalStateException(response.errorBody()?.string() ?: "Ошибка")
            }
        }
    }

    /**
     * context is used only on the first call; later calls return the existing listener.
     */
    fun getLocationMutableLiveData(context: Context): MutableLiveData<Location> {
        if (locationMutableLiveData == null) {
            locationMutableLiveData = CurrentLocationListener(context)
        }
        return locationMutableLiveData!!
    }

    fun setDistance(location: Location) {
        // The device position is the first point and the car wash position the second.
        val oldPosition = LatLng(location.latitude, location.longitude)
        val newPosition = carWashModel.latLng()
        val distance = calculateDistance(oldPosition, newPosition)

        viewState.value = viewState.value?.copy(distanceState = DistanceState.Loaded(distance))
    }

    private fun calculateDistance(oldPosition: LatLng, newPosition: LatLng): String {
        // Location.distanceBetween writes the distance in metres into results[0].
        val results = FloatArray(1)
        Location.distanceBetween(
            oldPosition.latitude,
            oldPosition.longitude,
            newPosition.latitude,
            newPosition.longitude,
            results
        )
        // Worked example: 2360 m gives 2.36 km, which "#0.0" formats as "2.4", so the result is
        // "~2.4км"; 800 m gives "~0.8км", and the decimal separator follows the default locale.
        val distanceInKm = results[0] / 1000.0
        val df = DecimalFormat("#0.0")
        return "~${df.format(distanceInKm)}км"
    }

    /**
     * The screen exits either way: directly when there is no order id, and after a logged error
     * when the receipt fetch fails.
     */
    private fun handleCheck(orderId: Long?) {
        if (orderId == null) {
            events.value = CarWashEvents.Exit
        } else {
            val errorHandler = object : CoroutineExceptionHandler,
                AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {

                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    Timber.e(exception)
                    events.value = CarWashEvents.Exit
                }
            }

            // This is a separate coroutine, so its failures reach only this handler and never the
            // purchase handler that called it.
            uiLaunch(errorHandler) {
                val receiptModel = withContextIO {
                    stationInteractor.fillingInfo(orderId)
                }
                // On success the receipt is converted with toHistory and posted, so the screen
                // shows the receipt instead of exiting.
                events.value = CarWashEvents.Receipt(receiptModel.toHistory())
            }
        }
    }
}
