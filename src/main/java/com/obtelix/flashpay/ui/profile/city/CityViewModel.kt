/*
 * Loads the cities of one region, optionally filtered by a query, on an IO context and publishes
 * them through the cities LiveData. Only the newest call may publish a result.
 */
package com.obtelix.flashpay.ui.profile.city

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.obtelix.flashpay.domain.profile.ProfileInteractor
import com.obtelix.flashpay.domain.profile.model.CityModel
import com.obtelix.flashpay.ui.common.BaseViewModel

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

class CityViewModel(
    private val regionId: Int,
    private val profileInteractor: ProfileInteractor
): BaseViewModel() {
    private var citiesRequest = 0

    private val _cities = MutableLiveData<List<CityModel>>()
    val cities: LiveData<List<CityModel>> = _cities

    fun init() {
        cities(null)
    }

    fun cities(query: String?) {
        // For example, typing "A" and then "Ab" gives requests 1 and 2; if "A" finishes last,
        // citiesRequest is already 2, so its list is dropped.
        val request = ++citiesRequest
        uiLaunch(
            CoroutineExceptionHandler { _, throwable ->
                Timber.e(throwable)
                // On failure, the newest request shows an empty list instead of stale results.
                if (request == citiesRequest) _cities.value = listOf()
            }
        ) {
            val list = withContextIO { profileInteractor.cities(regionId, query) }
            if (request == citiesRequest) _cities.value = list
        }
    }
}
