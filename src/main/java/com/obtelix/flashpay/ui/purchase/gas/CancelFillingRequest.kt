/*
 * Cancels a filling by request id through stationInteractor; the response may be null.
 */
package com.obtelix.flashpay.ui.purchase.gas

import retrofit2.Response

internal suspend fun OrderGasViewModel.cancelFillingRequest(requestId: Long): Response<Void>? =
    stationInteractor.cancelFilling(requestId)
