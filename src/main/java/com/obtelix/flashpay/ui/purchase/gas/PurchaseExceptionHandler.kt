/*
 * Handles uncaught failures in the gas purchase coroutines. It logs the exception, moves the
 * screen back to the order confirmation step, turns off loading, shows an error text built from
 * the exception, and reports a payment error to analytics.
 */
package com.obtelix.flashpay.ui.purchase.gas

import com.obtelix.flashpay.metrica.OrdersAndPaymentEvent
import com.obtelix.flashpay.tools.textError
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * Ловим исключения в корутинах полученения данных для заправки
 *
 * @param key - ключ, например [CoroutineExceptionHandler]
 * @param viewModel - связанная вьюмодель
 */
class PurchaseExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: OrderGasViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception)

        // If viewState holds null, the `?.copy` leaves it null and the step is not changed.
        viewModel.viewState.value = viewModel.viewState.value?.copy(
            orderStepState = OrderStepState.ConfirmOrderStep
        )
        viewModel.events.value = OrderGasEvents.LoadingState(false)
        viewModel.events.value = OrderGasEvents.Message(textError(exception))

        OrdersAndPaymentEvent().reportPaymentError(exception.message ?: "error")
    }
}
