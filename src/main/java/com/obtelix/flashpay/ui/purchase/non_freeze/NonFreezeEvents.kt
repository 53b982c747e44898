/*
 * Defines the one-off signals of the non-freeze purchase flow: a text message, a receipt built
 * from a history entry, opening success, cancelling, and loading or report-filling toggles.
 */
package com.obtelix.flashpay.ui.purchase.non_freeze

import com.obtelix.flashpay.domain.history.HistoryModel

sealed class NonFreezeEvents {
    data class Message(val text: String) : NonFreezeEvents()
    data class Receipt(val model: HistoryModel) : NonFreezeEvents()
    object OpenSuccessPurchase: NonFreezeEvents()
    object Cancel: NonFreezeEvents()
    /**
     * amount and value are nullable, so a filling toggle may carry no figures.
     */
    data class FillingReportState(val isFilling: Boolean, val amount: String?, val value: String?) : NonFreezeEvents()
    data class LoadingState(val isLoading: Boolean) : NonFreezeEvents()
}
