/*
 * Shows brand names in a list and reports the tapped brand through onClick. Assigning list does
 * not refresh any rows, so the caller must send change notifications itself. Each holder gets one
 * click listener, which looks up its item when the click happens.
 */
package com.obtelix.flashpay.ui.profile.carbrand

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obtelix.flashpay.R
import com.obtelix.flashpay.domain.profile.model.BrandCarModel
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener

class BrandCarAdapter : RecyclerView.Adapter<BrandCarHolder>() {
    var list: List<BrandCarModel> = emptyList()
    var onClick: ((BrandCarModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandCarHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_brand, parent, false)
        val holder = brandCarHolder(view)
        holder.view.setOnSingleClickListener {
            // The position is read at click time because holders are recycled. NO_POSITION means
            // the row is being removed or is not laid out yet, so the click is ignored.
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) onClick?.invoke(list[position])
        }
        return holder
    }

    override fun onBindViewHolder(holder: BrandCarHolder, position: Int) {
        holder.bind(list[position].name)
    }

    override fun getItemCount() = list.size
}
