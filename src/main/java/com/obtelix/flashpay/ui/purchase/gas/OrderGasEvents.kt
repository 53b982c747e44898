/*
 * A closed set of event types: payload-free cases are singleton objects and the rest are data
 * classes holding their values, so a `when` over them can be exhaustive.
 */
package com.obtelix.flashpay.ui.purchase.gas

import com.obtelix.flashpay.domain.history.HistoryModel

sealed class OrderGasEvents {
    object ClearSelectColumn : OrderGasEvents()
    /**
     * Both strings are nullable, so consumers must handle missing values.
     */
    data class FillingReportState(
        val isFilling: Boolean,
        val amount: String?,
        val value: String?
    ) : OrderGasEvents()

    data class Receipt(val model: HistoryModel) : OrderGasEvents()
    data class LoadingState(val isLoading: Boolean) : OrderGasEvents()
    data class Message(val text: String) : OrderGasEvents()
    object Exit : OrderGasEvents()
    /**
     * The error text is nullable here and below.
     */
    data class CancelOrderByStation(val error: String?) : OrderGasEvents()
    data class ErrorWhenStartPurchase(val error: String?) : OrderGasEvents()
}
