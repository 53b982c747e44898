package com.obtelix.flashpay.ui.core.recycler_view

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Items are compared by equality, both as the same item and as the same content.
 */
open class BaseDiffutilsItem<M : Any> : DiffUtil.ItemCallback<M>() {

    override fun areItemsTheSame(oldItem: M, newItem: M): Boolean = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: M, newItem: M): Boolean = oldItem == newItem
}
