/*
 * Fills one history row from a HistoryModel. Quantity and amount each use the current field when
 * present and fall back to the old one. The bonus line shows only when the bonus is positive. Null
 * text clears a view, so a recycled row does not keep values from its previous record.
 */
package com.obtelix.flashpay.ui.history

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obtelix.flashpay.domain.history.HistoryModel
import com.obtelix.flashpay.tools.amountWithCurrency
import com.obtelix.flashpay.tools.historyFormatDate
import java.math.BigDecimal

class HistoryHolder(
    val view: View,
    private val stationName: TextView,
    private val stationAddress: TextView,
    private val date: TextView,
    private val fuel: TextView,
    private val quantity: TextView,
    private val amount: TextView,
    private val oldBonus: TextView
) : RecyclerView.ViewHolder(view) {

    fun bind(dto: HistoryModel) {
        with(dto) {
            // Inside with(dto), unqualified stationName refers to the model's property, so the
            // holder's views need the this@HistoryHolder qualifier.
            this@HistoryHolder.stationName.text = this.stationName
            this@HistoryHolder.stationAddress.text = this.stationAddress
            date.text = historyFormatDate(this.datetime)
            fuel.text = this.fuelName

            // Uses finalQuantityCompleted first, then oldFinalQuantityCompleted, each formatted
            // with the "л." suffix. If both are null, the text is cleared.
            quantity.text = when {
                finalQuantityCompleted != null -> amountWithCurrency(finalQuantityCompleted!!, "л.")
                oldFinalQuantityCompleted != null -> amountWithCurrency(oldFinalQuantityCompleted!!, "л.")
                else -> null
            }

            // Uses the same order as quantity, with finalAmountForUserCompleted before the old
            // amount and the "₽" suffix.
            amount.text = when {
                finalAmountForUserCompleted != null -> amountWithCurrency(finalAmountForUserCompleted!!, "₽")
                oldFinalAmountForUserCompleted != null -> amountWithCurrency(oldFinalAmountForUserCompleted!!, "₽")
                else -> null
            }

            // The comparison uses compareTo, so scale is ignored and 0.00 counts as zero. For
            // example, 15.50 shows "+ 15.50", and zero or a negative value clears the text.
            oldBonus.text = if (this.bonusReceived > BigDecimal.ZERO) "+ ${this.bonusReceived}" else null
        }
    }
}
