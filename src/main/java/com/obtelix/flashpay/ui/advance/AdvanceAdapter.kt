/*
 * RecyclerView adapter that lists cards for selection. A row click first passes the card to
 * onClick, then stores it as selectedCard, and bind uses selectedCard to mark the chosen row. list
 * is a plain property, so replacing it does not notify the adapter.
 */
package com.obtelix.flashpay.ui.advance

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obtelix.flashpay.R
import com.obtelix.flashpay.domain.auth.model.CardModel
import com.obtelix.flashpay.tools.NotifyingPayload
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener

class AdvanceAdapter : RecyclerView.Adapter<AdvanceHolder>() {


    var onClick: ((CardModel) -> Unit)? = null

    var selectedCard by NotifyingPayload<CardModel?>(null)

    var list: List<CardModel> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdvanceHolder {
        return advanceHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_select_card,
                parent,
                false
            )
        ).apply {
            view.setOnSingleClickListener {
                val position = adapterPosition
                // Ignores clicks on a row whose position is no longer valid, for example while it
                // is being removed.
                if (position == RecyclerView.NO_POSITION) return@setOnSingleClickListener
                onClick?.invoke(list[position])
                selectedCard = list[position]
            }
        }
    }

    override fun onBindViewHolder(holder: AdvanceHolder, position: Int) {
        holder.bind(list[position], selectedCard)
    }

    override fun getItemCount(): Int = list.size
}
