/*
 * Factory that hides HistoryRepositoryImpl behind the HistoryRepository interface.
 */
package com.obtelix.flashpay.data.repository

import com.obtelix.flashpay.data.service.ApiService

fun historyRepository(apiService: ApiService): HistoryRepository = HistoryRepositoryImpl(apiService)
