/*
 * Declares the calculator's data operations: autocomplete predictions for a query within a
 * session, a calculation from a CalculateRequestModel, and the list of fuel types.
 */
package com.obtelix.flashpay.data.repository

import com.obtelix.flashpay.domain.calculator.CalculateRequestModel
import com.obtelix.flashpay.domain.calculator.CalculateResultModel
import com.obtelix.flashpay.domain.calculator.FuelTypeModel
import com.obtelix.flashpay.domain.calculator.PredictionModel

interface CalculatorRepository {
    suspend fun predictions(session: String, query: String): List<PredictionModel>
    suspend fun calculate(model: CalculateRequestModel): CalculateResultModel
    suspend fun fuelTypes(): List<FuelTypeModel>
}
