package com.obtelix.flashpay.ui.purchase.carwash

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.obtelix.flashpay.R
import com.obtelix.flashpay.domain.carwash.model.CarWashStationPriceModel
import com.obtelix.flashpay.ui.utils.colorAttr
import com.obtelix.flashpay.ui.utils.vectorDrawable
import com.obtelix.flashpay.ui.utils.vectorTint

/**
 * The caller supplies the view, frame and button, so bind only writes to them and never looks
 * views up.
 */
class CarWashHolder(
    val view: View,
    val frame: FrameLayout,
    val button: Button,
): RecyclerView.ViewHolder(view) {

    private val defaultFrameBackground = frame.background

    fun bind(carWashStationPriceModel: CarWashStationPriceModel) {
        button.text = carWashStationPriceModel.box_name

        // Only stations that cannot be used are restyled, with a border-only drawable tinted by
        // the theme's DisableColor. Usable stations get the frame's original background back.
        if (!carWashStationPriceModel.can_use) {
            frame.background = frame.vectorDrawable(R.drawable.button_only_border).vectorTint(
                view.colorAttr(R.attr.DisableColor)
            )
        } else {
            frame.background = defaultFrameBackground
        }
    }
}
