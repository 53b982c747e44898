/*
 * Polls one column every 2000 ms until it has both a name and a price, then shows them on the main
 * thread and stops observing.
 */
package com.obtelix.flashpay.ui.purchase.gas

import com.obtelix.flashpay.tools.amountWithCurrency
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.math.BigDecimal

internal suspend fun OrderGasViewModel.observeColumn(columnId: Int) {
    while (true) {
        // The check result is stored on the view model on every pass, even when its name or price
        // is still missing.
        selectedNozzleModel = stationInteractor.checkColumn(stationId, columnId)
        val name: String? = selectedNozzleModel?.name
        val price: BigDecimal? = selectedNozzleModel?.price
        if (name != null && price != null) {
            val amountWithCurrency = price.amountWithCurrency("\u20bd")
            withContext(Dispatchers.Main) {
                showColumnInfo(name, amountWithCurrency)
            }
            stopAllObserving()
        }
        delay(2 * 1000)
    }
}
