/*
 * Turns search text into city predictions published through LiveData and drops results that belong
 * to outdated queries.
 */
package com.obtelix.flashpay.ui.calculator.city

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obtelix.flashpay.domain.calculator.CalculatorInteractor
import com.obtelix.flashpay.domain.calculator.PredictionModel
import com.obtelix.flashpay.ui.common.BaseViewModel
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class SearchCityViewModel(
    private val calculatorInteractor: CalculatorInteractor
) : BaseViewModel() {

    /**
     * One random id is kept for the life of the view model and sent with every prediction request.
     */
    private var uuid: String = UUID.randomUUID().toString()

    private var requestId = 0

    private val _predictions = MutableLiveData<List<PredictionModel>>()
    val predictions: LiveData<List<PredictionModel>> = _predictions

    fun predictions(query: String?) {
        // Every call bumps the counter, including short queries, so any request still in flight
        // becomes stale.
        val currentRequest = ++requestId
        // Queries under three characters, such as "Lo", clear the list without making a request.
        if (query.isNullOrEmpty() || query.length < 3) {
            _predictions.value = emptyList()
            return
        }

        uiLaunch(CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
            // A failure clears the list only if this is still the latest request.
            if (currentRequest == requestId) _predictions.value = emptyList()
        }) {
            // The interactor call runs inside withContextIO, and the result is assigned back in
            // the launched block only if no newer query has arrived since.
            val result = withContextIO {
                calculatorInteractor.predictions(uuid, query)
            }
            if (currentRequest == requestId) _predictions.value = result
        }
    }
}
