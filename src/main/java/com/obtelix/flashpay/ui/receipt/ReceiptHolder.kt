/*
 * Fills a receipt screen from one history entry. A ReceiptHolder keeps the screen's text views and
 * done button, and bind copies a HistoryModel into them. Each money or volume figure takes its
 * final field first and its old field second.
 */
package com.obtelix.flashpay.ui.receipt

import android.widget.Button
import android.widget.TextView
import com.obtelix.flashpay.domain.history.HistoryModel
import com.obtelix.flashpay.tools.amountWithCurrency
import com.obtelix.flashpay.tools.historyFormatDate

/**
 * Only buttonDone is public, so callers attach its click handling themselves, while the text views
 * are changed only through bind.
 */
data class ReceiptHolder(
    private val textViewDate: TextView,
    private val textViewName: TextView,
    private val textViewAddress: TextView,
    private val textViewColumnDescription: TextView,
    private val textViewColumn: TextView,
    private val textViewFuelDescription: TextView,
    private val textViewFuel: TextView,
    private val textViewPrice: TextView,
    private val textViewVolumeDescription: TextView,
    private val textViewVolume: TextView,
    private val textViewFullAmount: TextView,
    val buttonDone: Button
) {

    /**
     * Every view is set on each call, so binding another model leaves no text from the earlier
     * entry.
     */
    fun bind(model: HistoryModel) {
        // The three caption views take their wording from the model rather than fixed strings.
        textViewColumnDescription.setText(model.post_name)
        textViewVolumeDescription.setText(model.quantity_name)
        textViewFuelDescription.setText(model.field_name)
        textViewDate.setText(model.datetime.historyFormatDate())
        textViewName.setText(model.stationName)
        textViewAddress.setText(model.stationAddress)
        textViewColumn.setText(model.column.toString())
        textViewFuel.setText(model.fuelName)
        val finalPrice = model.finalPrice
        val oldFinalPrice = model.oldFinalPrice

        // The final price wins over the old one. If both are null, the view gets null and shows no
        // text. Both are formatted with the ruble sign.
        textViewPrice.setText(
            when {
                finalPrice != null -> finalPrice.amountWithCurrency("₽")
                oldFinalPrice != null -> oldFinalPrice.amountWithCurrency("₽")
                else -> null
            }
        )

        val finalQuantityCompleted = model.finalQuantityCompleted
        val oldFinalQuantityCompleted = model.oldFinalQuantityCompleted

        textViewVolume.setText(
            when {
                // Volume uses the same fallback but takes its unit from model.unit instead of a
                // fixed sign.
                finalQuantityCompleted != null -> finalQuantityCompleted.amountWithCurrency(model.unit)
                oldFinalQuantityCompleted != null -> oldFinalQuantityCompleted.amountWithCurrency(
                    model.unit
                )
                else -> null
            }
        )
        val finalAmountForUserCompleted = model.finalAmountForUserCompleted
        val oldFinalAmountForUserCompleted = model.oldFinalAmountForUserCompleted

        // The total charged to the user is again final before old, in rubles.
        textViewFullAmount.setText(
            when {
                finalAmountForUserCompleted != null -> finalAmountForUserCompleted.amountWithCurrency(
                    "₽"
                )
                oldFinalAmountForUserCompleted != null -> oldFinalAmountForUserCompleted.amountWithCurrency(
                    "₽"
                )
                else -> null
            }
        )
    }
}
