/*
 * Shows fuel columns in a RecyclerView and tracks the one the user picked. A tap on a cell, or a
 * call to performClick, first hands the column to onClick and then stores it in selectedColumn.
 * The bind step reads selectedColumn to decide which cell is highlighted. Assigning list does not
 * refresh the view on its own.
 */
package com.obtelix.flashpay.ui.purchase.gas

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obtelix.flashpay.R
import com.obtelix.flashpay.domain.station.model.ColumnStatusModel
import com.obtelix.flashpay.tools.NotifyingPayload
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener

class ColumnStatusAdapter : RecyclerView.Adapter<ColumnHolder>() {

    var selectedColumn: ColumnStatusModel? by NotifyingPayload(null)

    var onClick: ((ColumnStatusModel) -> Unit)? = null
    var list: List<ColumnStatusModel> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColumnHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_column, parent, false
        )
        val holder = columnHolder(view)
        holder.view.setOnSingleClickListener {
            // Drops taps on a holder with no position, such as one being removed, which would
            // otherwise index list with -1.
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnSingleClickListener
            onClick?.invoke(list[holder.adapterPosition])
            selectedColumn = list[holder.adapterPosition]
        }
        return holder
    }

    override fun onBindViewHolder(holder: ColumnHolder, position: Int) {
        holder.bind(list[position], selectedColumn)
    }

    override fun getItemCount(): Int = list.size

    /**
     * Selects a column by its id exactly as a tap would. An id not in the list does nothing.
     */
    fun performClick(columnId: Int) {
        list.find { it.columnId == columnId }?.let {
            onClick?.invoke(it)
            selectedColumn = it
        }
    }

}
