package com.obtelix.flashpay.ui.purchase.gas

import com.obtelix.flashpay.domain.station.purchase.FillingInfoModel

/**
 * Запрос информации о заправке
 *
 * @param orderId - ID операции на АЗС
 */
internal suspend fun OrderGasViewModel.purchaseStatusFetch(orderId: Long): FillingInfoModel {
    // Failures from the interactor are not caught here and reach the caller.
    return stationInteractor.fillingInfo(orderId)
}
