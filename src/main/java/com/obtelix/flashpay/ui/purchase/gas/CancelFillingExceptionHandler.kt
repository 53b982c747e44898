/*
 * Coroutine exception handler for cancelling a filling: it logs the failure, then resets the order
 * screen through the view model's events and shows the error text.
 */
package com.obtelix.flashpay.ui.purchase.gas

import com.obtelix.flashpay.tools.textError
import timber.log.Timber
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CancelFillingExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: OrderGasViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * Loading is switched off and the filling report cleared before the message is posted, so the
     * error text is the last event observers receive.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception)
        viewModel.events.value = OrderGasEvents.LoadingState(false)
        viewModel.events.value = OrderGasEvents.FillingReportState(false, null, null)
        viewModel.events.value = OrderGasEvents.Message(exception.textError())
    }
}
