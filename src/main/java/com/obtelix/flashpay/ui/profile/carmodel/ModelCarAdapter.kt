/*
 * Renders car models as single-text rows and passes a tapped row's model to onClick; assigning
 * list sends no change notification, so the owner must dispatch updates itself.
 */
package com.obtelix.flashpay.ui.profile.carmodel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obtelix.flashpay.R
import com.obtelix.flashpay.domain.profile.model.ModelCarModel
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener

fun modelCarHolder(view: View) : ModelCarHolder {
    val name = view.findViewById<TextView>(R.id.textViewId)

    return ModelCarHolder(view, name)
}

class ModelCarAdapter : RecyclerView.Adapter<ModelCarHolder>(){

    var list = listOf<ModelCarModel>()
    var onClick :((model: ModelCarModel) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ModelCarHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_model, parent, false)
        val holder = modelCarHolder(v)
        holder.view.setOnSingleClickListener {
            // Position is read at click time, so a row that has moved reports its current model;
            // getOrNull ignores clicks while the holder has no position (-1).
            list.getOrNull(holder.adapterPosition)?.let { onClick?.invoke(it) }
        }
        return holder
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ModelCarHolder, position: Int) {
        holder.bind(list[position].name)

    }
}
