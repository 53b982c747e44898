/*
 * Builds a ColumnHolder from an inflated item view. A layout missing either id fails here through
 * !! instead of later.
 */
@file:JvmName("ColumnStatusAdapterKt")

package com.obtelix.flashpay.ui.purchase.gas

import android.view.View
import com.obtelix.flashpay.R

fun columnHolder(view: View): ColumnHolder {
    return ColumnHolder(
        view = view,
        name = view.findViewById(R.id.textViewId)!!,
        image = view.findViewById(R.id.imageViewId)!!,
    )
}
