/*
 * Holds a row's root view, used for clicks, and the text view that bind fills with the city name.
 */
package com.obtelix.flashpay.ui.profile.city

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class CityHolder(
    val view: View,
    val name: TextView
) : RecyclerView.ViewHolder(view) {
    fun bind(text: String) {
        name.text = text
    }
}
