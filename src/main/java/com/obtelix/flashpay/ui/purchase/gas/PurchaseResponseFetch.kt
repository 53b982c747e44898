package com.obtelix.flashpay.ui.purchase.gas

import com.obtelix.flashpay.domain.station.purchase.CreatePurchaseRequestModel
import com.obtelix.flashpay.domain.station.purchase.CreatePurchaseResultModel

/**
 * Передаем пакет с информацией для заправки, получаем результат создания покупки
 *
 * @param model - пакет с информацией
 */
internal suspend fun OrderGasViewModel.purchaseResponseFetch(
    model: CreatePurchaseRequestModel
): CreatePurchaseResultModel {
    // Failures are not caught here and propagate to the coroutine that calls this function.
    return stationInteractor.purchase(model)
}
