/*
 * Shows city predictions in a RecyclerView, one TextView row per item with its description, and
 * hands the tapped item to onClick. The caller replaces list and must notify the adapter itself.
 */
package com.obtelix.flashpay.ui.calculator.city

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obtelix.flashpay.R
import com.obtelix.flashpay.domain.calculator.PredictionModel
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener

class SearchCityAdapter : RecyclerView.Adapter<SearchCityHolder>() {

    var onClick: ((PredictionModel) -> Unit)? = null
    var list = listOf<PredictionModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchCityHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_calculator_city, parent, false)
        val holder = searchCityHolder(view)

        holder.textView.setOnSingleClickListener {
            // The position is read when the click happens, not when the holder is created, because
            // holders are reused. NO_POSITION during pending updates skips the callback.
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) onClick?.invoke(list[position])
        }

        return holder
    }

    override fun onBindViewHolder(holder: SearchCityHolder, position: Int) {
        holder.bind(list[position].description)
    }

    override fun getItemCount() = list.size
}

/**
 * The cast needs the item layout's root to be a TextView, or it throws ClassCastException.
 */
fun searchCityHolder(view: View) = SearchCityHolder(view as TextView)
