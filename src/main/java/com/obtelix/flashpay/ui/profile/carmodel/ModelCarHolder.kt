/*
 * Keeps a row's root view, which receives clicks, and the TextView that bind fills with a model
 * name.
 */
package com.obtelix.flashpay.ui.profile.carmodel

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class ModelCarHolder(
    val view: View,
    val name: TextView
) : RecyclerView.ViewHolder(view) {

    fun bind(text: String) {
        name.text = text
    }
}
