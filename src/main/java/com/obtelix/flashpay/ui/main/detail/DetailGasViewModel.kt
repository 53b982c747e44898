/*
 * Backs a fuel station detail screen: on creation it loads the cached station and its fuel list
 * into one DetailsViewState, and it tracks the user's location to show the distance to the
 * station. Purchase clicks compare the user's position with the station or its non-freezing point
 * and emit one-shot DetailsEvents: a direct purchase within the distance limit, an accept flow
 * beyond it, or a message. The accept methods send the user's coordinates to the interactor and
 * open the purchase only on an HTTP 204 response. The distance needs both the station and a
 * location, so whichever arrives second triggers the calculation.
 */
package com.obtelix.flashpay.ui.main.detail

import android.content.Context
import android.location.Location
import androidx.lifecycle.MutableLiveData
import com.obtelix.flashpay.domain.station.StationInteractor
import com.obtelix.flashpay.domain.station.model.AcceptPurchaseModel
import com.obtelix.flashpay.domain.station.model.StationModel
import com.obtelix.flashpay.domain.station.model.latLng
import com.obtelix.flashpay.domain.station.model.nonFreezing
import com.obtelix.flashpay.livedata.CurrentLocationListener
import com.obtelix.flashpay.metrica.PaymentCardTypeEvent
import com.obtelix.flashpay.tools.SingleLiveEvent
import com.obtelix.flashpay.tools.Utils
import com.obtelix.flashpay.tools.textError
import com.obtelix.flashpay.ui.common.BaseViewModel
import com.google.android.gms.maps.model.LatLng
import java.text.DecimalFormat
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class DetailGasViewModel(
	private val stationId: String,
	private val stationInteractor: StationInteractor
) : BaseViewModel() {

	companion object {
		/**
		 * Limit in metres for both purchase checks; a distance equal to the limit still counts as
		 * close enough.
		 */
		private const val MIN_DISTANCE_TO_PETROL = 50
	}

	/**
	 * Stays null until loadStationInfo succeeds; the purchase checks treat null as not yet known.
	 */
	var station: StationModel? = null

	/**
	 * Each update copies the current state and replaces one sub-state, so the station, fuel and
	 * distance loaders keep each other's fields.
	 */
	val viewState = MutableLiveData(DetailsViewState())
	val events = SingleLiveEvent<DetailsEvents>()

	/**
	 * Set only by setDistance; null means no location has been reported yet.
	 */
	var myLocation: Location? = null
	private var locationMutableLiveData: MutableLiveData<Location>? = null

	init {
		loadStationInfo()
		loadFuels()
	}

	private fun loadStationInfo() {
		uiLaunch(coroutineExceptionHandler = object : CoroutineExceptionHandler {
			override val key = CoroutineExceptionHandler
			override fun handleException(context: CoroutineContext, exception: Throwable) {
				Timber.e(exception)
			}
		}) {
			// A missing cached station makes the !! throw; the handler above only logs it, so
			// station stays null and the info state is left as it was.
			val stationModel = withContextIO { stationInteractor.cacheStationById(stationId) }!!
			station = stationModel
			viewState.value = viewState.value?.copy(
				infoStationState = InfoStationState.Loaded(
					name = stationModel.title,
					address = stationModel.address,
					hasNonfreezing = stationModel.nonFreezing != null
				)
			)
			// Covers a location that arrived before the station had loaded.
			myLocation?.let { setDistance(it) }
		}
	}

	private fun loadFuels() {
		uiLaunch(coroutineExceptionHandler = object : CoroutineExceptionHandler {
			override val key = CoroutineExceptionHandler
			override fun handleException(context: CoroutineContext, exception: Throwable) {
				Timber.e(exception)
				// Falls back to an empty loaded list so the screen leaves the Loading state on
				// failure.
				viewState.value = viewState.value?.copy(fuelsState = FuelsState.Loaded(emptyList()))
			}
		}) {
			viewState.value = viewState.value?.copy(fuelsState = FuelsState.Loading)
			val fuels = withContextIO { stationInteractor.fuels(stationId) }
			viewState.value = viewState.value?.copy(fuelsState = FuelsState.Loaded(fuels))
		}
	}

	fun getLocationMutableLiveData(context: Context): MutableLiveData<Location> {
		// Created once and reused, so repeated calls share one location listener.
		if (locationMutableLiveData == null) {
			locationMutableLiveData = CurrentLocationListener(context)
		}
		return locationMutableLiveData!!
	}

	fun setDistance(location: Location) {
		myLocation = location
		// Without a station the location is only stored; loadStationInfo computes the distance
		// once the station arrives.
		station?.let {
			calculateDistance(
				LatLng(location.latitude, location.longitude),
				it.latLng()
			)
		}
	}


	private fun calculateDistance(oldPosition: LatLng, newPosition: LatLng) {
		val results = FloatArray(1)
		Location.distanceBetween(
			oldPosition.latitude,
			oldPosition.longitude,
			newPosition.latitude,
			newPosition.longitude,
			results
		)
		// Converts metres to kilometres with one decimal place; for example, 1234 m becomes 1.234
		// km and is shown as "~1.2км".
		viewState.value = viewState.value?.copy(
			distanceState = DistanceState.Loaded(
			"~" + DecimalFormat("#0.0").format(results[0] / 1000.0) + "км"
		)
		)
	}

	fun handleClickGasPurchase() {
		checkDistanceToPetrol()
		PaymentCardTypeEvent().reportMapStationChosen()
	}

	fun handleClickNonFreezingPurchase() {
		checkDistanceToNonFreezing()
	}

	private fun checkDistanceToPetrol() {
		if (myLocation == null || station == null) {
			events.value = DetailsEvents.WeNoSeeYou
			return
		}
		myLocation?.let {
			val locOne = it.latLng()

			station?.latLng()?.let { locTwo ->
				if (Utils.getDistanceMeters(locOne, locTwo) <= MIN_DISTANCE_TO_PETROL) {
					events.value = DetailsEvents.OpenGasPurchase
				} else {
					events.value = DetailsEvents.OpenGasPurchaseWithAccept
				}
			}
		}
	}

	private fun checkDistanceToNonFreezing() {
		val nonFreezing = station?.nonFreezing

		if (nonFreezing == null) {
			events.value = DetailsEvents.Message("Покупка омывающей жидкости недоступна")
			return
		}

		if (myLocation == null) {
			events.value = DetailsEvents.WeNoSeeYou
			return
		}

		myLocation?.let {
			val locOne = it.latLng()
			// The distance is measured to the non-freezing point's own coordinates, not to the
			// station.
			val locTwo = nonFreezing.latLng()

			station?.let {
				if (Utils.getDistanceMeters(locOne, locTwo) <= MIN_DISTANCE_TO_PETROL) {
					events.value = DetailsEvents.OpenNonfreezingPurchase
				} else {
					events.value = DetailsEvents.OpenNonfreezingPurchaseWithAccept
				}
			}
		}
	}

	fun acceptGasPurchase() {
		if (myLocation == null) {
			events.value =
				DetailsEvents.Message("Невозможно определить ваше местоположение (Попробуйте заново)")
			return
		}

		myLocation?.let { location ->
			uiLaunch(coroutineExceptionHandler = object : CoroutineExceptionHandler {
				override val key = CoroutineExceptionHandler
				override fun handleException(context: CoroutineContext, exception: Throwable) {
					Timber.e(exception)
					events.setValue(DetailsEvents.Message(exception.textError()))
				}
			}) {
				// stationId.toInt() throws for a non-numeric id, and that failure reaches the
				// handler above as a message event.
				val response = withContextIO {
					stationInteractor.acceptPurchase(
						AcceptPurchaseModel(
							point = listOf(location.latitude, location.longitude),
							stationId = stationId.toInt()
						)
					)
				}
				// Only 204 counts as accepted; any other code, even another success code, goes to
				// error(), which throws so the handler emits the error body as a message.
				if (response?.isSuccessful == true && response.code() == 204) {
					events.value = DetailsEvents.OpenGasPurchase
				} else {
					error(response?.errorBody()?.string() ?: "Ошибка")
				}
			}
		}
	}

	fun acceptNonFreezePurchase() {
		if (myLocation == null) {
			events.value =
				DetailsEvents.Message("Невозможно определить ваше местоположение (Попробуйте заново)")
			return
		}

		myLocation?.let { location ->
			uiLaunch(coroutineExceptionHandler = object : CoroutineExceptionHandler {
				override val key = CoroutineExceptionHandler
				override fun handleException(context: CoroutineContext, exception: Throwable) {
					Timber.e(exception)
					events.setValue(DetailsEvents.Message(exception.textError()))
				}
			}) {
				val response = withContextIO {
					// Sends the same request as acceptGasPurchase; only the event opened on
					// success differs.
					stationInteractor.acceptPurchase(
						AcceptPurchaseModel(
							point = listOf(location.latitude, location.longitude),
							stationId = stationId.toInt()
						)
					)
				}
				if (response?.isSuccessful == true && response.code() == 204) {
					events.value = DetailsEvents.OpenNonfreezingPurchase
				} else {
					error(response?.errorBody()?.string() ?: "Ошибка")
				}
			}
		}
	}

	private fun Location.latLng() = LatLng(latitude, longitude)

}
