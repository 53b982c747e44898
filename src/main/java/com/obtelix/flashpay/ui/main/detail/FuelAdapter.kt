package com.obtelix.flashpay.ui.main.detail

import android.view.View
import android.widget.TextView

import com.obtelix.flashpay.R

/**
 * The view's layout must hold textViewName and textViewAmount; looking them up once here spares
 * bind from repeating it.
 */
fun fuelHolder(view: View) : FuelHolder {
    val name = view.findViewById<TextView>(R.id.textViewName)
    val amount = view.findViewById<TextView>(R.id.textViewAmount)
    return FuelHolder(view, name, amount)
}
