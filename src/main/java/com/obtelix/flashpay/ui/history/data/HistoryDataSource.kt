package com.obtelix.flashpay.ui.history.data

import com.obtelix.flashpay.data.repository.HistoryRepository
import com.obtelix.flashpay.domain.history.HistoryModel

class HistoryDataSource(
    private val historyRepository: HistoryRepository,
    private val dateLte: String? = null,
    private val dateGte: String? = null
) {
    /** Rows the server has given since the first page. */
    private var served = 0

    /**
     * limit is the number of rows and offset the zero-based position of the first row. The API
     * takes no dates, so rows outside dateGte..dateLte (yyyy-MM-dd) are dropped here, and a page
     * after the first asks the server from the rows it has given, not from the rows kept.
     */
    suspend fun getExecuteHistory(
        limit: Int,
        offset: Int
    ): List<HistoryModel> {
        if (offset == 0) served = 0
        while (true) {
            val rows = historyRepository.history(limit, served).also { served += it.size }
            val kept = rows.filter {
                (dateGte == null || it.datetime.take(10) >= dateGte) && (dateLte == null || it.datetime.take(10) <= dateLte)
            }
            if (kept.isNotEmpty() || rows.isEmpty()) return kept
        }
    }
}
