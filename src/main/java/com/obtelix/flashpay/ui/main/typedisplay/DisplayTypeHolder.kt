/*
 * Binds one display option to its item view: the name on the button, the icon in the image, and a
 * frame background that marks the selected option.
 */
package com.obtelix.flashpay.ui.main.typedisplay

import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.obtelix.flashpay.R
import com.obtelix.flashpay.ui.utils.vectorDrawable

class DisplayTypeHolder(
    val view : View,
    val frame: ConstraintLayout,
    val button: Button,
    val image: ImageView
) : RecyclerView.ViewHolder(view) {

    fun bind(model: DisplayType, selectedType: DisplayType?) {
        button.text = model.name
        image.setImageDrawable(model.img)
        // Matches on the type code alone, not on full equality. When nothing is selected (null),
        // every item gets the border-only background.
        frame.background = if (selectedType != null && model.type == selectedType.type) {
            view.vectorDrawable(R.drawable.action_button)
        } else {
            view.vectorDrawable(R.drawable.button_only_border)
        }
    }
}
