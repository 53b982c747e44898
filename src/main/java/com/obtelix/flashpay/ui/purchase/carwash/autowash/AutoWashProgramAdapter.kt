/*
 * Binds a list of car-wash programs to clickable rows and tracks which one is selected. A row
 * click reports the program through onClick and then stores it in selectedProgram, a property held
 * by the NotifyingPayload delegate. onBindViewHolder passes that selection to each holder, which
 * draws the row as highlighted or bordered.
 */
package com.obtelix.flashpay.ui.purchase.carwash.autowash

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.obtelix.flashpay.R
import com.obtelix.flashpay.domain.carwash.model.CarWashProgramModel
import com.obtelix.flashpay.tools.NotifyingPayload
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener

class AutoWashProgramAdapter : RecyclerView.Adapter<AutoWashProgramHolder>() {
    var selectedProgram by NotifyingPayload<CarWashProgramModel?>(null)

    var onClick: ((CarWashProgramModel) -> Unit)? = null

    var list: List<CarWashProgramModel> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoWashProgramHolder =
        LayoutInflater.from(parent.context).inflate(R.layout.item_auto_wash_program, parent, false)
            .let(::autoWashProgramHolder)
            .apply {
                frame.setOnSingleClickListener {
                    // adapterPosition is NO_POSITION while the row is being removed or is not yet
                    // laid out, and indexing list with it would throw.
                    if (adapterPosition == RecyclerView.NO_POSITION) return@setOnSingleClickListener
                    onClick?.invoke(list[adapterPosition])
                    selectedProgram = list[adapterPosition]
                }
            }

    override fun onBindViewHolder(holder: AutoWashProgramHolder, position: Int) {
        holder.bind(list[position], selectedProgram)
    }

    override fun getItemCount(): Int = list.size
}

/**
 * Both views must exist in the item layout, because the !! turns a missing id into an immediate
 * NullPointerException.
 */
fun autoWashProgramHolder(view: View) =
    AutoWashProgramHolder(
        view = view,
        frame = view.findViewById<FrameLayout>(R.id.frameId)!!,
        button = view.findViewById<Button>(R.id.buttonId)!!
    )
