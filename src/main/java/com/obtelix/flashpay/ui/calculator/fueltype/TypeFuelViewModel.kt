/*
 * Loads the fuel types once, when the view model is created, and publishes them through fuelTypes;
 * a failed load publishes an empty list.
 */
package com.obtelix.flashpay.ui.calculator.fueltype

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obtelix.flashpay.domain.calculator.CalculatorInteractor
import com.obtelix.flashpay.domain.calculator.FuelTypeModel
import com.obtelix.flashpay.ui.common.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class TypeFuelViewModel(private val calculatorInteractor: CalculatorInteractor) : BaseViewModel() {

    init {
        fuelTypes()
    }

    private val _fuelTypes = MutableLiveData<List<FuelTypeModel>>()
    val fuelTypes: LiveData<List<FuelTypeModel>> = _fuelTypes

    private fun fuelTypes() {
        uiLaunch(CoroutineExceptionHandler { _, exception ->
            Timber.e(exception)
            // An empty list still reaches observers, so the dialog shows no rows instead of
            // waiting forever.
            _fuelTypes.value = emptyList()
        }) {
            // The interactor call runs on the IO context, and the result is assigned after
            // returning here, because setting value, unlike postValue, needs the main thread.
            val list = withContextIO {
                calculatorInteractor.fuelTypes()
            }
            _fuelTypes.value = list
        }
    }
}
