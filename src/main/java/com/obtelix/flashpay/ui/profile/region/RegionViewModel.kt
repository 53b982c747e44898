/*
 * Loads regions matching a query on an IO context and publishes them as LiveData, keeping only the
 * outcome of the newest request.
 */
package com.obtelix.flashpay.ui.profile.region

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obtelix.flashpay.domain.profile.ProfileInteractor
import com.obtelix.flashpay.domain.profile.model.RegionModel
import com.obtelix.flashpay.ui.common.BaseViewModel
import timber.log.Timber
import kotlinx.coroutines.CoroutineExceptionHandler

class RegionViewModel(
    private val profileInteractor: ProfileInteractor
) : BaseViewModel() {
    private var regionsRequest = 0

    init {
        regions(null)
    }

    private val _regions = MutableLiveData<List<RegionModel>>()
    val regions: LiveData<List<RegionModel>> = _regions

    fun regions(query: String?) {
        // Each call takes a new number, and its result or error is published only if no later call
        // has started. For example, typing "a" then "ab" gives requests 1 and 2, and a late reply
        // for 1 is dropped.
        val request = ++regionsRequest
        uiLaunch(CoroutineExceptionHandler { _, exception ->
            Timber.e(exception)
            // If the latest request fails, the list is cleared rather than left showing old
            // matches.
            if (request == regionsRequest) _regions.value = emptyList()
        }) {
            val list = withContextIO { profileInteractor.regions(query) }
            if (request == regionsRequest) _regions.value = list
        }
    }
}
