/*
 * Holds one message row's title, body and date views so binding needs no repeated view lookups.
 */
package com.obtelix.flashpay.ui.messages

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class MessageHolder(
    val view: View,
    private val title: TextView,
    private val description: TextView,
    private val date: TextView
) : RecyclerView.ViewHolder(view) {

    fun bind(
        titleText:String,
        message:String,
        time:String
    ) {
        title.text = titleText
        description.text = message
        date.text = time
    }
}
