/*
 * Loads a brand's models through the interactor, optionally filtered by a query, and publishes
 * them as LiveData; init requests the unfiltered list.
 */
package com.obtelix.flashpay.ui.profile.carmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obtelix.flashpay.domain.profile.ProfileInteractor
import com.obtelix.flashpay.domain.profile.model.ModelCarModel
import com.obtelix.flashpay.ui.common.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class ModelCarViewModel(
    private val brandId: Int,
    private val profileInteractor: ProfileInteractor) : BaseViewModel() {

    private val _models = MutableLiveData<List<ModelCarModel>>()
    val models: LiveData<List<ModelCarModel>> = _models

    private var modelsRequest = 0

    fun init() {
        models(null)
    }

    fun models(query: String?) {
        // The counter tags each call so that only the latest request may publish; an older load
        // that finishes late or fails is ignored, and a failure of the latest shows an empty list.
        val request = ++modelsRequest
        uiLaunch(CoroutineExceptionHandler { _, e ->
            Timber.e(e)
            if (request == modelsRequest) _models.value = emptyList()
        }) {
            val data = withContextIO {
                profileInteractor.models(brandId, query)
            }
            if (request == modelsRequest) _models.value = data
        }
    }
}
