package com.obtelix.flashpay.ui.purchase.gas

import com.obtelix.flashpay.domain.station.purchase.FillingInfoModel
import com.obtelix.flashpay.domain.station.purchase.toHistory

/**
 * Обрабатываем результат проверки статуса заказа на АЗС, отдаем во Фрагмент
 *
 * @param response - результат проверки статуса заказа на АЗС
 */
internal suspend fun OrderGasViewModel.purchaseStatusUpdate(
    amount: String,
    value: String,
    response: FillingInfoModel
) {
    // Emitted on every status response, including the final one, so the fragment gets the report
    // before any receipt.
    events.value = OrderGasEvents.FillingReportState(true, amount, value)
    // Заправка завершена: показываем чек и прекращаем опрос статуса
    if (response.result == 1) {
        events.value = OrderGasEvents.Receipt(response.toHistory())
        // If fillingStatusJob is null, nothing is cancelled.
        fillingStatusJob?.cancel()
    }
}
