/*
 * Holds the three text views of one station row and fills them from a model.
 */
package com.obtelix.flashpay.ui.main.list

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class StationHolder(
    val view: View,
    val title: TextView,
    val address: TextView,
    val distance: TextView
) : RecyclerView.ViewHolder(view) {

    /**
     * A null distance is shown as empty text.
     */
    fun bind(model: StationInfoModel) {
        title.text = model.name
        address.text = model.address
        distance.text = model.distance
    }
}
