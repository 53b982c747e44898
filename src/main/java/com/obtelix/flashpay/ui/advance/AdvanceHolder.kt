/*
 * Binds one card row, showing its pan and marking it with the image when it is the selected card.
 */
package com.obtelix.flashpay.ui.advance

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obtelix.flashpay.domain.auth.model.CardModel

class AdvanceHolder(
    val view: View,
    private val name: TextView,
    private val imageView: ImageView
) : RecyclerView.ViewHolder(view) {

    fun bind(model: CardModel, selectedCard: CardModel?) {
        name.text = model.pan
        // Compared with equals, so a null selection hides the mark on every row.
        imageView.visibility = if (model == selectedCard) View.VISIBLE else View.GONE
    }

}
