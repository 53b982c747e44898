/*
 * Implements the calculator interactor by forwarding each call unchanged to a
 * CalculatorRepository. It adds no caching, mapping or error handling, so repository failures
 * reach the caller as they are.
 */
package com.obtelix.flashpay.domain.calculator

import com.obtelix.flashpay.data.repository.CalculatorRepository

class CalculatorInteractorImpl(
    private val calculatorRepository: CalculatorRepository
) :CalculatorInteractor {
    /**
     * Session and query pass through by name, and the repository's list is returned as is.
     */
    override suspend fun predictions(session: String, query: String): List<PredictionModel> {
        return calculatorRepository.predictions(session = session, query = query)
    }

    override suspend fun calculate(model: CalculateRequestModel): CalculateResultModel {
        return calculatorRepository.calculate(model = model)
    }

    override suspend fun fuelTypes(): List<FuelTypeModel> {
        return calculatorRepository.fuelTypes()
    }
}
