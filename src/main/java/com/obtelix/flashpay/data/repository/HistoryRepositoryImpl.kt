/*
 * Loads one page of history from ApiService and maps each HistoryDto in its result list to a
 * domain HistoryModel.
 */
package com.obtelix.flashpay.data.repository

import com.obtelix.flashpay.data.dto.history.HistoryDto
import com.obtelix.flashpay.data.dto.history.toModel
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.domain.history.HistoryModel

class HistoryRepositoryImpl(
    private val service: ApiService
) : HistoryRepository {
    /**
     * An empty result list gives an empty list back.
     */
    override suspend fun history(limit: Int, offset: Int): List<HistoryModel> {
        return service.history(limit, offset)
            .result
            .map(HistoryDto::toModel)
    }
}
