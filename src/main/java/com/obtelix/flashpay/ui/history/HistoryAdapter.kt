/*
 * Shows paged history records in a RecyclerView and reports which record the user tapped.
 * historyHolder looks up a row's text views once per inflated view, and the adapter attaches a
 * click listener that turns the holder's current position back into an item for onClick.
 * historyCallback lets the paged list work out changes: first by id, then by full equality.
 */
package com.obtelix.flashpay.ui.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obtelix.flashpay.R
import com.obtelix.flashpay.domain.history.HistoryModel
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener

class HistoryAdapter: PagedListAdapter<HistoryModel, HistoryHolder>(historyCallback) {
    /**
     * Stays null until the owner assigns it, and clicks made before then are ignored.
     */
    var onClick: ((HistoryModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_history, parent, false)
        // The listener is attached once, when the holder is created, not on every bind. It
        // therefore reads adapterPosition at click time instead of keeping a position that goes
        // stale after the row is recycled.
        return historyHolder(view).apply {
            this.view.setOnSingleClickListener {
                val position = adapterPosition
                // NO_POSITION means the row is no longer tied to data. getItem returns null for a
                // PagedList placeholder that has not loaded yet. In both cases the click is
                // dropped.
                if (position != RecyclerView.NO_POSITION) getItem(position)?.let { item ->
                    onClick?.invoke(item)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: HistoryHolder, position: Int) {
        // For a null placeholder, bind is skipped, so the holder keeps whatever text it showed
        // before.
        getItem(position)?.let { item ->
            holder.bind(item)
        }
    }
}

val historyCallback: DiffUtil.ItemCallback<HistoryModel> = object : DiffUtil.ItemCallback<HistoryModel>() {
    override fun areItemsTheSame(oldItem: HistoryModel, newItem: HistoryModel): Boolean {
        // Rows are matched by id, so an edited record updates its existing row instead of being
        // removed and inserted again.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: HistoryModel, newItem: HistoryModel): Boolean {
        // Relies on HistoryModel's equals to decide whether a matched row must be bound again.
        return oldItem == newItem
    }
}

/**
 * Finds every text view once, so bind never searches the view hierarchy.
 */
fun historyHolder(view: View): HistoryHolder {
    val stationName: TextView = view.findViewById(R.id.textViewStationName)
    val stationAddress: TextView = view.findViewById(R.id.textViewStationAddress)
    val date: TextView = view.findViewById(R.id.textViewDate)
    val fuel: TextView = view.findViewById(R.id.textViewFuel)
    val quantity: TextView = view.findViewById(R.id.textViewQuantity)
    val amount: TextView = view.findViewById(R.id.textViewAmount)
    val oldBonus: TextView = view.findViewById(R.id.textViewOldBonus)

    return HistoryHolder(view, stationName, stationAddress, date, fuel, quantity, amount, oldBonus)
}
