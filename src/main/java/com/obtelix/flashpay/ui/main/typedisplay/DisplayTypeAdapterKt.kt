/*
 * Builds a DisplayTypeHolder from an inflated item view by finding its frame, button and image
 * children by id.
 */
package com.obtelix.flashpay.ui.main.typedisplay

import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obtelix.flashpay.R

fun displayTypeHolder(view: View): DisplayTypeHolder {
    return DisplayTypeHolder(
        view,
        view.findViewById<ConstraintLayout>(R.id.frameId),
        view.findViewById<Button>(R.id.buttonId),
        view.findViewById<ImageView>(R.id.image)
    )
}
