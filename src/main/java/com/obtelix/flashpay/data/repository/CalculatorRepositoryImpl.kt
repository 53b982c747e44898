/*
 * Implements CalculatorRepository as a thin layer over ApiService. Each method makes one
 * suspending call and converts the returned DTOs to domain models with toModel. It adds no caching
 * or error handling, so service exceptions reach the caller.
 */
package com.obtelix.flashpay.data.repository

import com.obtelix.flashpay.data.dto.calculator.toModel
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.domain.calculator.CalculateRequestModel
import com.obtelix.flashpay.domain.calculator.CalculateResultModel
import com.obtelix.flashpay.domain.calculator.FuelTypeModel
import com.obtelix.flashpay.domain.calculator.PredictionModel

class CalculatorRepositoryImpl(private val service: ApiService) : CalculatorRepository {

    /**
     * Only the predictions list is read from the autocomplete response.
     */
    override suspend fun predictions(session: String, query: String): List<PredictionModel> {
        return service.autoComplete(session, query)
            .predictions.map { it.toModel() }
    }

    override suspend fun calculate(model: CalculateRequestModel): CalculateResultModel {
        // The request model is unpacked into four arguments in the order fromPoint, toPoint,
        // fuelConsumption, fuel, which must match the service method's parameter order.
        return service
            .calculate(
                model.fromPoint,
                model.toPoint,
                model.fuelConsumption,
                model.fuel
            )
            .toModel()
    }

    override suspend fun fuelTypes(): List<FuelTypeModel> {
        return service.fuelTypes().map { it.toModel() }
    }
}
