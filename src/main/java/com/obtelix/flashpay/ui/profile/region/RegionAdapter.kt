/*
 * Shows region names in a list and reports the tapped region through onClick. The owner replaces
 * list as a whole and dispatches the DiffUtil updates itself; onCreateViewHolder builds each
 * holder with regionViewHolder and wires one click handler per holder.
 */
package com.obtelix.flashpay.ui.profile.region

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obtelix.flashpay.R
import com.obtelix.flashpay.domain.profile.model.RegionModel
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener

class RegionAdapter : RecyclerView.Adapter<RegionHolder>() {
    var list: List<RegionModel> = emptyList()
    var onClick: ((region: RegionModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegionHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_region, parent, false)
        val holder = regionViewHolder(view)
        holder.view.setOnSingleClickListener {
            // The position is read at click time, so a recycled holder reports its current row,
            // and getOrNull drops clicks while the position is NO_POSITION (-1) or past the end of
            // the list.
            list.getOrNull(holder.adapterPosition)?.let { onClick?.invoke(it) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RegionHolder, position: Int) {
        holder.bind(list[position].name)
    }

    override fun getItemCount() = list.size
}

// Builds a holder for an inflated item_region view
fun regionViewHolder(view: View): RegionHolder {
    val name = view.findViewById<TextView>(R.id.textViewId)
    return RegionHolder(view, name)
}
