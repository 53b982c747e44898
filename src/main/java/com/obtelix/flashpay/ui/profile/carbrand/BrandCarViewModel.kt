/*
 * Loads car brands for a search query through the profile interactor and publishes them as
 * LiveData. Each call takes a new id, and only the call whose id is still the latest may publish,
 * so late replies to older queries are dropped. If the latest request fails, the error is logged
 * and an empty list is published.
 */
package com.obtelix.flashpay.ui.profile.carbrand

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obtelix.flashpay.domain.profile.ProfileInteractor
import com.obtelix.flashpay.domain.profile.model.BrandCarModel
import com.obtelix.flashpay.ui.common.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class BrandCarViewModel(
        private val profileInteractor: ProfileInteractor
) : BaseViewModel() {

    private var latestRequestId = 0

    init {
        brands(null)
    }

    private val _brands = MutableLiveData<List<BrandCarModel>>()
    val brands: LiveData<List<BrandCarModel>> = _brands

    fun brands(query: String?) {
        // For example, typing "a" and then "au" gives ids 1 and 2. If the reply for id 1 arrives
        // last, it is ignored.
        val requestId = ++latestRequestId
        val exceptionHandler = CoroutineExceptionHandler { _, ex ->
            Timber.e(ex)
            if (requestId == latestRequestId) {
                _brands.value = emptyList()
            }
        }

        uiLaunch(exceptionHandler) {
            val response = withContextIO {
                profileInteractor.brands(query)
            }
            // LiveData.value must be set on the main thread, so the assignment happens after
            // withContextIO returns. Only the most recent query's response is published.
            if (requestId == latestRequestId) {
                _brands.value = response
            }
        }
    }
}
