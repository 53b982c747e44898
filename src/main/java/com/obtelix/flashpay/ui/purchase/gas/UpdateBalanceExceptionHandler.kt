package com.obtelix.flashpay.ui.purchase.gas

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

/**
 * Ловим исключения в корутинах повторного полученения данных профиля
 *
 * @param key - ключ, например [CoroutineExceptionHandler]
 */
class UpdateBalanceExceptionHandler(
    key: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Only logs: a failed profile refresh changes no view state or events, unlike
        // PurchaseExceptionHandler.
        Timber.e(exception)
    }
}
