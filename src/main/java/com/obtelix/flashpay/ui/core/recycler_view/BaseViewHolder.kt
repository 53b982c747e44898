/*
 * View holder base that keeps its binding, the click callback and the root's context for
 * subclasses.
 */
package com.obtelix.flashpay.ui.core.recycler_view

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BaseViewHolder<VB : ViewBinding, M : Any>(
    protected val viewBinding: VB,
    protected val callback: BaseRecyclerView.Callback<M>
) :
    RecyclerView.ViewHolder(viewBinding.root) {

    protected val context: Context = viewBinding.root.context

    /**
     * Makes the row clickable and reports this model; overrides must call super to keep it.
     */
    open fun bindItem(model: M) {
        viewBinding.root.setOnClickListener {
            callback.onClicked(model)
        }
    }
}
