/*
 * Shows CardModel entries in a RecyclerView, one TextView row per card with its pan, and passes
 * the long-pressed card to an optional callback. Assigning list does not refresh the rows, so the
 * caller must notify the adapter itself.
 */
package com.obtelix.flashpay.ui.settings.methodpayment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obtelix.flashpay.R
import com.obtelix.flashpay.domain.auth.model.CardModel

/**
 * The inflated root is cast to TextView, so item_bank_card must have a TextView root or a
 * ClassCastException follows.
 */
fun bankCardHolder(view: View): BankCardHolder {
    return BankCardHolder(view as TextView)
}

class BankCardAdapter : RecyclerView.Adapter<BankCardHolder>() {

    var list: List<CardModel> = emptyList()
    var onLongClick: ((CardModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankCardHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_bank_card, parent, false)
        return bankCardHolder(v).let { holder ->
            holder.view.setOnLongClickListener {
                // The position is read at press time rather than bind time, so moved rows still
                // map to the right card; NO_POSITION during removal skips the callback.
                val position = holder.adapterPosition
                if (position != RecyclerView.NO_POSITION) onLongClick?.invoke(list[position])
                // Returning true consumes the long press.
                true
            }
            holder
        }
    }

    override fun onBindViewHolder(holder: BankCardHolder, position: Int) {
        holder.bind(list[position].pan)
    }

    override fun getItemCount(): Int = list.size
}
