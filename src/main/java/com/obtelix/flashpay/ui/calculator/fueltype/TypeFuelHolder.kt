/*
 * A row holder that keeps the row view and its title TextView; bind only replaces the title text.
 */
package com.obtelix.flashpay.ui.calculator.fueltype

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class TypeFuelHolder(val view: View, val name: TextView) : RecyclerView.ViewHolder(view) {

    fun bind(text: String): Unit = with(name) {
        this.text = text
    }
}
