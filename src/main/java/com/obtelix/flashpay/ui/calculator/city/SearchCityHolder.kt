/*
 * A row holder that shows a prediction's text in a single TextView.
 */
package com.obtelix.flashpay.ui.calculator.city

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class SearchCityHolder(
    val textView: TextView
) : RecyclerView.ViewHolder(textView) {

    fun bind(text: String) {
        textView.text = text
    }
}
