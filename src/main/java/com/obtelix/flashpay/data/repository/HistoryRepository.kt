/*
 * Contract for paged history reads, sized by limit and starting at offset.
 */
package com.obtelix.flashpay.data.repository

import com.obtelix.flashpay.domain.history.HistoryModel

interface HistoryRepository {
    suspend fun history(limit: Int, offset: Int): List<HistoryModel>
}
