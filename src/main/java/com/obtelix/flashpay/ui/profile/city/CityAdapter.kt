/*
 * Shows cities in a RecyclerView, one name per row, and hands a tapped city to the optional
 * onClick callback.
 */
package com.obtelix.flashpay.ui.profile.city

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obtelix.flashpay.R
import com.obtelix.flashpay.domain.profile.model.CityModel
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener

class CityAdapter : RecyclerView.Adapter<CityHolder>() {
    var onClick: ((CityModel) -> Unit)? = null
    /**
     * Replacing list does not refresh the view, so callers must notify the adapter themselves.
     */
    var list = listOf<CityModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_city, parent, false)
        // The handler reads list and adapterPosition at tap time, so it follows later list
        // replacements; getOrNull ignores taps when the position is -1 or past the end.
        return cityHolder(view).apply { this.view.setOnSingleClickListener { list.getOrNull(adapterPosition)?.let { onClick?.invoke(it) } } }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CityHolder, position: Int) {
        holder.bind(list[position].name)
    }
}

fun cityHolder(view: View): CityHolder {
    return CityHolder(view, view.findViewById(R.id.textViewId))
}
