/*
 * Shows a list of CarModel rows, building each holder through carHolder and forwarding taps and
 * long presses to optional callbacks. The adapter never calls notify itself, so after replacing
 * list the caller must trigger a refresh.
 */
package com.obtelix.flashpay.ui.settings.cars

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obtelix.flashpay.R
import com.obtelix.flashpay.domain.auth.model.CarModel
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener

class CarsAdapter : RecyclerView.Adapter<CarHolder>() {
    var list = emptyList<CarModel>()
    var onClick: ((CarModel) -> Unit)? = null
    var onLongClick: ((CarModel) -> Boolean)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_car, parent, false)
        val holder = carHolder(itemView)
        holder.view.setOnSingleClickListener {
            // The position is read at click time rather than captured when the holder is created,
            // because holders are reused for other rows. NO_POSITION, such as during a removal, is
            // ignored.
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onClick?.invoke(list[position])
            }
        }
        holder.view.setOnLongClickListener {
            val position = holder.adapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnLongClickListener false
            // Returns false when no long-click callback is set, so the long press is left
            // unconsumed.
            onLongClick?.invoke(list[position]) ?: false
        }
        return holder
    }

    override fun onBindViewHolder(holder: CarHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount() = list.size
}

/**
 * Expects the item layout to contain views with these two ids.
 */
fun carHolder(view: View): CarHolder {
    return CarHolder(
        view = view,
        name = view.findViewById(R.id.textViewId),
        imageView = view.findViewById(R.id.imageViewId)
    )
}
