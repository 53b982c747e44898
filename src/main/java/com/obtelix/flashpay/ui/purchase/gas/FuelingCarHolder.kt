/*
 * One car row, which shows the text returned by the name extension on CarModel.
 */
package com.obtelix.flashpay.ui.purchase.gas

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obtelix.flashpay.domain.auth.model.CarModel
import com.obtelix.flashpay.domain.auth.model.name

class FuelingCarHolder(
    val view: View,
    val name: TextView,
): RecyclerView.ViewHolder(view) {

    fun bind(model: CarModel) {
        name.text = model.name()
    }

}
