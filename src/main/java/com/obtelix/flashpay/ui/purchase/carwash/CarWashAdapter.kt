/*
 * Shows a list of CarWashStationPriceModel items, one row each, using holders built by
 * carWashHolder. A tap on a row's frame looks up the item at the holder's current position and
 * passes it to onClick. Assigning list makes no notify call here.
 */
package com.obtelix.flashpay.ui.purchase.carwash

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.obtelix.flashpay.R
import com.obtelix.flashpay.domain.carwash.model.CarWashStationPriceModel
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener

class CarWashAdapter : RecyclerView.Adapter<CarWashHolder>() {

    var list: List<CarWashStationPriceModel> = listOf()
    var onClick: ((CarWashStationPriceModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarWashHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_car_wash, parent, false)
        return carWashHolder(view).apply {
            frame.setOnSingleClickListener {
                // getOrNull drops taps whose position is NO_POSITION (-1) or past the end of a
                // shorter list. onClick is read at tap time, so a callback set later still works.
                list.getOrNull(adapterPosition)?.let { onClick?.invoke(it) }
            }
        }
    }

    override fun onBindViewHolder(holder: CarWashHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount() = list.size

}

fun carWashHolder(view: View): CarWashHolder {
    val frame = view.findViewById<FrameLayout>(R.id.frameId)!!
    val button = view.findViewById<Button>(R.id.buttonId)!!
    return CarWashHolder(view, frame, button)
}
