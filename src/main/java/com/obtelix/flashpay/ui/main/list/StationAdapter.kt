/*
 * Shows station rows in a RecyclerView and reports which station was tapped. The caller replaces
 * `list` and then sends change notifications itself. Each holder gets its click handler once, when
 * it is created, and looks up its station by current position on every tap.
 */
package com.obtelix.flashpay.ui.main.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obtelix.flashpay.R
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener

class StationAdapter : RecyclerView.Adapter<StationHolder>() {

    /**
     * Replaced as a whole, never changed in place. Setting it sends no notification, so the caller
     * must dispatch updates afterwards.
     */
    var list = listOf<StationInfoModel>()

    var onClick: ((StationInfoModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StationHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_station, parent, false)
        return stationHolder(view).apply {
            this.view.setOnSingleClickListener {
                // The position is -1 while a row is being removed, so `getOrNull` turns such taps
                // into no-ops instead of throwing.
                list.getOrNull(adapterPosition)?.let { onClick?.invoke(it) }
            }
        }
    }

    override fun onBindViewHolder(holder: StationHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount() = list.size
}

fun stationHolder(view: View) = StationHolder(
    view,
    view.findViewById(R.id.textViewTitle),
    view.findViewById(R.id.textViewAddress),
    view.findViewById(R.id.textViewDistance)
)
