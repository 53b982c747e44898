/*
 * Shows the user's cars as a tappable list and passes the tapped car to onClick. Assigning list
 * does not refresh the view on its own.
 */
package com.obtelix.flashpay.ui.purchase.gas

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obtelix.flashpay.R
import com.obtelix.flashpay.domain.auth.model.CarModel
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener

class FuelingCarAdapter : RecyclerView.Adapter<FuelingCarHolder>() {

    var onClick: ((CarModel) -> Unit)? = null
    var list: List<CarModel> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FuelingCarHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_choose_car, parent, false
        )
        val holder = fuelingCarHolder(view)
        holder.view.setOnSingleClickListener {
            // getOrNull turns a -1 or stale position into null, so such taps are ignored instead
            // of throwing.
            list.getOrNull(holder.adapterPosition)?.let { onClick?.invoke(it) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: FuelingCarHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

}
