/*
 * Builds a CalculatorInteractor backed by a CalculatorRepositoryImpl over the given ApiService.
 * The JvmName annotation fixes the Java class name that holds this function.
 */
@file:JvmName("CalculatorInteractorKt")

package com.obtelix.flashpay.domain.calculator

import com.obtelix.flashpay.data.repository.CalculatorRepositoryImpl
import com.obtelix.flashpay.data.service.ApiService

/**
 * Each call creates a new interactor and a new repository, sharing only the ApiService.
 */
fun calculatorInteractor(apiService: ApiService): CalculatorInteractor {
    return CalculatorInteractorImpl(
        calculatorRepository = CalculatorRepositoryImpl(apiService)
    )
}
