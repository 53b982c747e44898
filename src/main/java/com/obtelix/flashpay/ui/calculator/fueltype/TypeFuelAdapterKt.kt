/*
 * Builds a TypeFuelHolder for an inflated row, finding the title TextView by R.id.textViewId once.
 */
@file:JvmName("TypeFuelAdapterKt")

package com.obtelix.flashpay.ui.calculator.fueltype

import android.view.View
import android.widget.TextView
import com.obtelix.flashpay.R

fun typeFuelHolder(view: View): TypeFuelHolder {
    val name = view.findViewById<TextView>(R.id.textViewId)
    return TypeFuelHolder(view, name)
}
