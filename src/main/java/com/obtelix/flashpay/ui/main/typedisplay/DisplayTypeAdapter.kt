/*
 * Shows display options in a RecyclerView and keeps track of the selected one. A click on a
 * holder's frame reads the item at the holder's current position, passes it to onClick, and then
 * stores it in selectedType. Binding gives each item, together with the current selection, to the
 * holder so that it can style itself.
 */
package com.obtelix.flashpay.ui.main.typedisplay

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obtelix.flashpay.R
import com.obtelix.flashpay.tools.NotifyingPayload
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener

class DisplayTypeAdapter : RecyclerView.Adapter<DisplayTypeHolder>() {
    var selectedType by NotifyingPayload<DisplayType?>(null)
    var onClick: ((DisplayType) -> Unit)? = null
    var list : List<DisplayType> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DisplayTypeHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_display_type, parent, false)

        return displayTypeHolder(view)
                .apply {
                    frame.setOnSingleClickListener {
                        // Ignores clicks on a holder that has no position, such as during removal,
                        // because list[-1] would throw.
                        if (adapterPosition == RecyclerView.NO_POSITION) return@setOnSingleClickListener
                        onClick?.invoke(list[adapterPosition])
                        selectedType = list[adapterPosition]
                    }
                }
    }

    override fun onBindViewHolder(holder: DisplayTypeHolder, position: Int) {
        holder.bind(list[position], selectedType)
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
