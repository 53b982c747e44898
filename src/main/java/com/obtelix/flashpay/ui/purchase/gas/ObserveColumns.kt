/*
 * Polls the station's column statuses every 5000 ms and publishes each result on the main thread
 * until the coroutine is cancelled.
 */
package com.obtelix.flashpay.ui.purchase.gas

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun OrderGasViewModel.observeColumns() {
    while (true) {
        val columnsStatus = stationInteractor.checkColumnsStatus(stationId)
        withContext(Dispatchers.Main) {
            showColumns(columnsStatus)
        }
        delay(5 * 1000)
    }
}
