/*
 * Shows a list of fuels in a RecyclerView: each row is inflated from item_fuel, wrapped by
 * fuelHolder and filled by FuelHolder.bind from the list entry at its position.
 */
package com.obtelix.flashpay.ui.main.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import com.obtelix.flashpay.R
import com.obtelix.flashpay.domain.station.model.FuelModel

/**
 * Looks up both text views once per row, so binding does no findViewById while scrolling.
 */
fun fuelHolder(view: View) : FuelHolder {
    val name = view.findViewById<TextView>(R.id.textViewName)
    val amount = view.findViewById<TextView>(R.id.textViewAmount)
    return FuelHolder(view, name, amount)
}

class FuelAdapter : RecyclerView.Adapter<FuelHolder>() {

    /**
     * Setting a new list does not redraw rows by itself, since nothing here notifies the adapter.
     */
    var list = listOf<FuelModel>()

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        fuelHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_fuel, parent, false))

    override fun onBindViewHolder(holder: FuelHolder, position: Int) = holder.bind(list[position])

    override fun getItemCount() = list.size
}
