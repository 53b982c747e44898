/*
 * Holds an item row and the TextView that bind fills with a region name.
 */
package com.obtelix.flashpay.ui.profile.region

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class RegionHolder(val view: View, private val name: TextView) : RecyclerView.ViewHolder(view) {

    fun bind(text: String) {
        name.text = text
    }
}
