/*
 * Declares suspend calls for place predictions, route calculation and fuel-type lookup, so callers
 * must invoke them from a coroutine.
 */
package com.obtelix.flashpay.domain.calculator

interface CalculatorInteractor {
    suspend fun predictions(session :String, query :String): List<PredictionModel>

    suspend fun calculate(model: CalculateRequestModel): CalculateResultModel

    suspend fun fuelTypes(): List<FuelTypeModel>
}
