/*
 * Holds a row's root view and its name label, and writes a brand name into that label.
 */
package com.obtelix.flashpay.ui.profile.carbrand

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class BrandCarHolder(val view: View, val name: TextView) : RecyclerView.ViewHolder(view) {
    fun bind(text: String) {
        name.text = text
    }
}
