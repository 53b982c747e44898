/*
 * Builds an AdvanceHolder from an inflated item_select_card row, looking up its text and image
 * views once for each holder.
 */
@file:JvmName("AdvanceAdapterKt")

package com.obtelix.flashpay.ui.advance

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.obtelix.flashpay.R

fun advanceHolder(view: View): AdvanceHolder {
    return AdvanceHolder(
        view = view,
        name = view.findViewById<TextView>(R.id.textViewId),
        imageView = view.findViewById<ImageView>(R.id.imageViewId),
    )
}
