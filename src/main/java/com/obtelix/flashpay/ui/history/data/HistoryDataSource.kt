package com.obtelix.flashpay.ui.history.data

import com.obtelix.flashpay.data.repository.HistoryRepository
import com.obtelix.flashpay.domain.history.HistoryModel

class HistoryDataSource(
    private val historyRepository: HistoryRepository,
    private val dateLte: String? = null,
    private val dateGte: String? = null
) {
    /**
     * limit is the number of rows and offset the zero-based position of the first row. The API
     * takes no dates, so rows outside dateGte..dateLte (yyyy-MM-dd) are dropped here.
     */
    suspend fun getExecuteHistory(
        limit: Int,
        offset: Int
    ): List<HistoryModel> =
        historyRepository.history(limit, offset).filter {
            (dateGte == null || it.datetime.take(10) >= dateGte) && (dateLte == null || it.datetime.take(10) <= dateLte)
        }
}
