/*
 * Checks a trip's start point, destination, fuel type and fuel consumption, then asks the
 * calculator interactor for the route's cost. The request runs on an IO context inside a UI
 * coroutine. Its results are published through LiveData as formatted totals, a decoded route line
 * and station markers, and the view is signalled with one-shot events. Loading(true) is sent only
 * after validation passes, and Loading(false) is sent either on success or from the exception
 * handler.
 */
package com.obtelix.flashpay.ui.calculator

import android.content.Context
import android.location.Location

import androidx.lifecycle.MutableLiveData

import com.obtelix.flashpay.domain.calculator.CalculateRequestModel
import com.obtelix.flashpay.domain.calculator.CalculateRouteLineModel
import com.obtelix.flashpay.domain.calculator.CalculateStationModel
import com.obtelix.flashpay.domain.calculator.CalculatorInteractor
import com.obtelix.flashpay.domain.calculator.FuelTypeModel
import com.obtelix.flashpay.domain.calculator.PredictionModel
import com.obtelix.flashpay.livedata.CurrentLocationListener
import com.obtelix.flashpay.tools.SingleLiveEvent
import com.obtelix.flashpay.tools.amountWithCurrency
import com.obtelix.flashpay.tools.textError
import com.obtelix.flashpay.tools.toBigDecimalOrZero
import com.obtelix.flashpay.ui.calculator.CalculatorEvents.Loading
import com.obtelix.flashpay.ui.calculator.CalculatorEvents.Message
import com.obtelix.flashpay.ui.calculator.CalculatorEvents.OpenRoute
import com.obtelix.flashpay.ui.calculator.model.CalculateInfoModel
import com.obtelix.flashpay.ui.common.BaseViewModel
import com.obtelix.flashpay.ui.main.map.model.Cluster
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil

import java.math.BigDecimal

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class CalculatorViewModel(
    private val calculatorInteractor: CalculatorInteractor
) : BaseViewModel() {

    /**
     * One-shot channel for Message, Loading and OpenRoute, so a repeated observation does not show
     * the same message or navigation twice.
     */
    val events = SingleLiveEvent<CalculatorEvents>()
    val clusters = MutableLiveData<List<Cluster>>()
    val polyLines = MutableLiveData<List<LatLng>>()
    val calculateInfo = MutableLiveData<CalculateInfoModel>()

    private var locationMutableLiveData: MutableLiveData<Location>? = null

    /**
     * Creates the CurrentLocationListener on the first call; later calls return that same instance
     * and ignore the context argument.
     */
    fun getLocationMutableLiveData(context: Context): MutableLiveData<Location>? {
        if (locationMutableLiveData == null)
            locationMutableLiveData = CurrentLocationListener(context)

        return locationMutableLiveData
    }

    /**
     * These fields are set by the view before calculate reads them.
     */
    var myLocation: Location? = null
    var useMyLocation: Boolean = false
    var fromPrediction: PredictionModel? = null
    var toPrediction: PredictionModel? = null
    var fuelConsumption: String? = null
    var typeFuel: FuelTypeModel? = null

    /**
     * Checks run in the order start, destination, fuel type, consumption; the first failure posts
     * its message and returns before any coroutine is launched.
     */
    fun calculate() {
        val fromPr = fromPrediction
        // When useMyLocation is true, the start comes from myLocation and fromPrediction is not
        // checked.
        if (!useMyLocation) {
            if (fromPr == null) {
                events.value = Message("Укажите начальную точку")
                return
            }
        } else {
            val lt = myLocation
            if (lt == null) {
                events.value = Message("Укажите начальную точку")
                return
            }
        }

        val toPr = toPrediction
        if (toPr == null) {
            events.value = Message("Укажите конечную точку")
            return
        }

        val typeFuel = typeFuel
        if (typeFuel == null) {
            events.value = Message("Выберите тип топлива")
            return
        }

        // A consumption that converts to zero or to a negative value is rejected by the check
        // below.
        val fuelRate = fuelConsumption.toBigDecimalOrZero()
        if (fuelRate <= BigDecimal.ZERO) {
            events.value = Message("Расход должен быть больше 0")
            return
        }

        // Any exception from the request or from building the results is logged, clears the
        // loading state and shows its text, while the earlier LiveData values stay as they were.
        uiLaunch(object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                Timber.e(exception)
                events.value = Loading(false)
                events.value = Message(exception.textError())
            }
        }) {
            // The origin is either raw coordinates, such as "55.75,37.61", or a place id, matching
            // the destination's format.
            val origin: String = if (useMyLocation)
                "${myLocation?.latitude},${myLocation?.longitude}"
            else
                "place_id:${(fromPr ?: error("Укажите начальную точку")).placeId}"

            val destination = "place_id:${toPr.placeId}"

            val request = CalculateRequestModel(
                fromPoint = origin,
                toPoint = destination,
                fuelConsumption = fuelRate,
                fuel = typeFuel.id
            )

            events.value = Loading(true)

            val result = withContextIO {
                calculatorInteractor.calculate(request)
            }

            // Kotlin's BigDecimal division keeps the dividend's scale with HALF_EVEN rounding, so
            // 12500 gives "~ 12 км" but 12500.0 gives "~ 12.5 км".
            calculateInfo.value = CalculateInfoModel(
                // distance comes in metres, shown in kilometres
                (result.distance / BigDecimal(1000))
                    .let { "~ $it км" },
                result.value.amountWithCurrency(
                    "₽"
                ),
                result.amount.amountWithCurrency(
                    "л."
                ),
                result.time
            )

            // Decoding the polyline and mapping the stations both run off the main thread and come
            // back together as a pair.
            val (polyLines, afsItems) = withContextIO {
                buildPolyLines(result.calculateRouteLineDto) to buildClusters(result.afsList)
            }

            // The qualified name is needed because the destructured local polyLines shadows the
            // property.
            this@CalculatorViewModel.polyLines.value = polyLines
            this@CalculatorViewModel.clusters.value = afsItems

            // Loading is cleared before OpenRoute, so the route opens without a spinner.
            events.value = Loading(false)
            events.value = OpenRoute
        }
    }

    /**
     * Concatenates every segment's decoded points in list order; an empty list yields an empty
     * route.
     */
    private fun buildPolyLines(
        calculateRouteLineDto: List<CalculateRouteLineModel>
    ): List<LatLng> {
        val polylines = ArrayList<LatLng>()

        calculateRouteLineDto.forEach {
            val line = PolyUtil.decode(it.points)
            polylines.addAll(line)
        }

        return polylines
    }

    /**
     * Maps each station to one Cluster at its coordinates, carrying its id and icon.
     */
    private fun buildClusters(
        stations: List<CalculateStationModel>
    ): List<Cluster> {
        return stations.map {
            Cluster(
                LatLng(
                    it.latitude,
                    it.longitude
                ),
                it.id,
                it.icon
            )
        }
    }

    override fun onCleared() {
        // Dropping the reference means a later getLocationMutableLiveData call would create a
        // fresh listener.
        locationMutableLiveData = null

        super.onCleared()
    }
}
