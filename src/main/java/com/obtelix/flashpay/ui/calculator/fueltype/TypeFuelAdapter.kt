/*
 * Shows fuel types as rows inflated from item_fuel_type, each showing only its title, and passes
 * the tapped item to onClick.
 */
package com.obtelix.flashpay.ui.calculator.fueltype

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obtelix.flashpay.R
import com.obtelix.flashpay.domain.calculator.FuelTypeModel
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener

class TypeFuelAdapter : RecyclerView.Adapter<TypeFuelHolder>() {

    var onClick: ((item: FuelTypeModel) -> Unit)? = null

    /**
     * Replaced as a whole by the caller; the adapter sends no change notifications of its own, so
     * whoever assigns it must also update the adapter.
     */
    var list = listOf<FuelTypeModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeFuelHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_fuel_type, parent, false)
        val holder = typeFuelHolder(view)
        holder.view.setOnSingleClickListener {
            // The position is read when the tap happens, so a reused holder reports its current
            // row; getOrNull ignores taps on a holder with no position (-1).
            list.getOrNull(holder.adapterPosition)?.let { onClick?.invoke(it) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: TypeFuelHolder, position: Int) {
        holder.bind(list[position].title)
    }

    override fun getItemCount(): Int = list.size
}
