/*
 * Coroutine exception handler for purchase-status tracking: it logs the failure and returns the
 * screen to a non-loading state with the error text shown.
 */
package com.obtelix.flashpay.ui.purchase.gas

import com.obtelix.flashpay.tools.textError
import timber.log.Timber
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ObservePurchaseStatusExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: OrderGasViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * Loading goes off, then the filling report is reset with both values null, then the message
     * from textError is posted last.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception)
        viewModel.events.value = OrderGasEvents.LoadingState(false)
        viewModel.events.value = OrderGasEvents.FillingReportState(false, null, null)
        viewModel.events.value = OrderGasEvents.Message(exception.textError())
    }
}
