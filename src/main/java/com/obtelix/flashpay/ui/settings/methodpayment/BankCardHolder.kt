/*
 * Wraps one TextView row and puts a string into it on bind.
 */
package com.obtelix.flashpay.ui.settings.methodpayment

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class BankCardHolder(val view: TextView) : RecyclerView.ViewHolder(view) {
    fun bind(text: String) {
        view.text = text
    }
}
