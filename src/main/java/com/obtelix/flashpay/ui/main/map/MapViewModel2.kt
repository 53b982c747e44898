/*
 * Loads stations for the map screen from the local cache, fetches and saves the remote stations
 * when the cache is empty, and keeps only the station type chosen in settings. loadData turns
 * those stations into map clusters in viewState, and loadNearest builds a list of at most 20
 * entries sorted by distance from myLocation. handleStationId turns a tapped station id into a
 * one-shot event. Interactor calls run inside withContextIO, and LiveData is assigned only after
 * they return, inside uiLaunch.
 */
package com.obtelix.flashpay.ui.main.map

import android.app.Application
import android.content.Context
import android.location.Location
import androidx.lifecycle.MutableLiveData
import com.obtelix.flashpay.domain.carwash.CarWashInteractor
import com.obtelix.flashpay.domain.station.StationInteractor
import com.obtelix.flashpay.domain.station.model.StationType
import com.obtelix.flashpay.domain.station.model.latLng
import com.obtelix.flashpay.helper.SettingHelper
import com.obtelix.flashpay.livedata.CurrentLocationListener
import com.obtelix.flashpay.metrica.PaymentCardTypeEvent
import com.obtelix.flashpay.tools.SingleLiveEvent
import com.obtelix.flashpay.tools.Utils
import com.obtelix.flashpay.ui.common.BaseViewModel
import com.obtelix.flashpay.ui.main.list.StationInfoModel
import com.obtelix.flashpay.ui.main.map.model.Cluster
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class MapViewModel2(
    private val application: Application,
    private val stationInteractor: StationInteractor,
    private val carWashInteractor: CarWashInteractor
) : BaseViewModel() {
    /**
     * Starts from a default MapViewState and is only changed through copy, so fields other than
     * clusterState keep their values.
     */
    val viewState = MutableLiveData(MapViewState())
    val listNearest = MutableLiveData<List<StationInfoModel>>()
    /**
     * Carries the one-shot marker result that handleStationId produces.
     */
    val events = SingleLiveEvent<MapEvents>()

    private var locationMutableLiveData: MutableLiveData<Location>? = null

    /**
     * Read while loadNearest maps stations; if it is still null then, every distance and
     * distanceKm in the list is null.
     */
    var myLocation: LatLng? = null

    fun loadData() {
        uiLaunch {
            val caches = withContextIO { stationInteractor.cacheStations() }
            val clusters = withContextIO {
                // Falls back to the remote stations when the cache is empty
                val stations = caches.ifEmpty {
                    stationInteractor.remoteStations().also { stationInteractor.saveStation(it) }
                }
                // A setting of 0 maps to FUEL and 1 to CAR_WASH; any other value, such as 5, also
                // falls back to FUEL.
                val type = SettingHelper.getDisplayType(application).let {
                    when (it) {
                        0 -> StationType.FUEL
                        1 -> StationType.CAR_WASH
                        else -> StationType.FUEL
                    }
                }
                stations.filter {
                    it.type_station == type.type
                }.map {
                    Cluster(
                        LatLng(it.latitude, it.longitude),
                        it.id,
                        it.icon
                    )
                }.also {
                    // Reported on every loadData call with the chosen type, even when no station
                    // matches and the cluster list is empty.
                    PaymentCardTypeEvent().reportMapOpen(type.type)
                }
            }
            viewState.value = viewState.value?.copy(
                clusterState = ClusterState.Loaded(
                    clusters.toMutableList()
                )
            )
        }
    }

    fun loadNearest() {
        uiLaunch {
            val cls = withContextIO { stationInteractor.cacheStations() }
            listNearest.value = withContextIO {
                // Falls back to the remote stations when the cache is empty
                val stations = cls.ifEmpty {
                    stationInteractor.remoteStations().also { stationInteractor.saveStation(it) }
                }
                val type = SettingHelper.getDisplayType(application).let {
                    when (it) {
                        0 -> StationType.FUEL
                        1 -> StationType.CAR_WASH
                        else -> StationType.FUEL
                    }
                }

                // sortedBy treats a null distanceKm as smallest and keeps input order among equal
                // keys, so with no myLocation the first 20 filtered stations come back in their
                // original order.
                stations.filter { it.type_station == type.type }
                    .map {
                        StationInfoModel(
                            name = it.title,
                            distance = makeDistanceRepresentation(it.latLng()),
                            distanceKm = makeDistance(it.latLng()),
                            address = it.address,
                            latLng = it.latLng()
                        )
                    }.sortedBy { it.distanceKm }.take(20)
            }
        }
    }

    /**
     * Puts "~ " before the Utils.getDistance result and "км" after it; returns null when
     * myLocation is null.
     */
    private fun makeDistanceRepresentation(location: LatLng) =
        myLocation?.let { "~ ${Utils.getDistance(it, location)}км" }

    private fun makeDistance(location: LatLng) = myLocation?.let { Utils.getDistance(it, location) }

    /**
     * Creates the CurrentLocationListener on the first call only; later calls return that same
     * instance and ignore the context passed in.
     */
    fun getLocationMutableLiveData(context: Context): MutableLiveData<Location> {
        if (locationMutableLiveData == null) {
            locationMutableLiveData = CurrentLocationListener(context)
        }

        return locationMutableLiveData as MutableLiveData<Location>
    }

    fun handleStationId(id: String) {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
        }
        // If any step throws, the handler only logs the error, so no event is emitted and no view
        // is reported.
        uiLaunch(exceptionHandler) {
            val station = withContextIO {
                stationInteractor.cacheStationById(id)
            }
            // A station missing from the cache gives null here and takes the else branch, so its
            // id is emitted as a FuelMarker.
            if (station?.type_station == StationType.CAR_WASH.type) {
                val carWashModel = withContextIO {
                    carWashInteractor.carWashDetails(id)
                }
                events.value = MapEvents.CarWashMarker(carWashModel)
            } else {
                events.value = MapEvents.FuelMarker(id)
            }
            // Reported after the event is set, on both branches.
            PaymentCardTypeEvent().reportMapStationViewed(id)
        }
    }
}
