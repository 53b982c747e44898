/*
 * Holds one fuel row's views; bind writes the model's name and price into them.
 */
package com.obtelix.flashpay.ui.main.detail

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obtelix.flashpay.domain.station.model.FuelModel

class FuelHolder(val view: View, val name: TextView, val amount: TextView) : RecyclerView.ViewHolder(view) {
    fun bind (model: FuelModel) {
        name.text = model.name
        // The price String is shown as given, with no formatting here.
        amount.text = model.price
    }
}
