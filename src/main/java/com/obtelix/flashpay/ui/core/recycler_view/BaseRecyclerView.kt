/*
 * List adapter base that inflates a binding for each view holder through the subclass's inflate,
 * wraps it with createViewHolder along with the shared click callback, and binds items from the
 * current list. Item diffing comes from the supplied BaseDiffutilsItem.
 */
package com.obtelix.flashpay.ui.core.recycler_view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding

abstract class BaseRecyclerView<M : Any, VB : ViewBinding, VH : BaseViewHolder<VB, M>>(
    diffutilsItem: BaseDiffutilsItem<M>,
    private val callback: Callback<M>
) : ListAdapter<M, VH>(diffutilsItem) {

    abstract fun createViewHolder(viewBinding: VB, callback: Callback<M>): VH
    abstract fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): VB

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val layoutInflater = LayoutInflater.from(parent.context)
        val viewBinding: VB = inflate(layoutInflater, parent)
        return createViewHolder(viewBinding, callback)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item: M = currentList[position]
        holder.bindItem(item)
    }

    interface Callback<CM> {
        /**
         * Gets the whole item of the clicked row, as BaseViewHolder passes it.
         */
        fun onClicked(id: CM)
    }
}
