/*
 * Builds a FuelingCarHolder. A layout without textViewId fails immediately through !!.
 */
@file:JvmName("FuelingCarAdapterKt")

package com.obtelix.flashpay.ui.purchase.gas

import android.view.View
import com.obtelix.flashpay.R

fun fuelingCarHolder(view: View): FuelingCarHolder {
    return FuelingCarHolder(
        view = view,
        name = view.findViewById(R.id.textViewId)!!,
    )
}
