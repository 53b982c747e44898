/*
 * Draws one fuel column cell in a list. It shows the column number and picks the icon and tint by
 * whether the column can refuel. It also switches the cell background depending on whether this
 * column is the selected one.
 */
package com.obtelix.flashpay.ui.purchase.gas

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obtelix.flashpay.R
import com.obtelix.flashpay.domain.station.model.ColumnStatusModel
import com.obtelix.flashpay.ui.utils.colorAttr
import com.obtelix.flashpay.ui.utils.vectorDrawable
import com.obtelix.flashpay.ui.utils.vectorTint

class ColumnHolder(
    val view: View,
    val name: TextView,
    private val image: ImageView,
) : RecyclerView.ViewHolder(view) {

    fun bind(column: ColumnStatusModel, selectedColumn: ColumnStatusModel?) {
        view.apply {
            // Touch clicks are turned off for columns that cannot refuel. This is set on every
            // bind because recycled holders keep the previous column's value.
            isClickable = column.canRefuel
            name.text = column.columnId.toString()

            val iconRes =
                if (column.canRefuel) R.drawable.ic_fuel_station else R.drawable.ic_fuel_station_disable
            val iconColor = if (column.canRefuel) R.attr.DefaultIconColor else R.attr.DisableColor
            image.setImageDrawable(vectorDrawable(view, iconRes).vectorTint(
                view.colorAttr(iconColor)
            ))

            // Uses equals against the selection, so a null selection highlights nothing. The
            // background is reassigned on each bind so a recycled cell never keeps an old
            // highlight.
            background = if (column == selectedColumn) {
                vectorDrawable(view, R.drawable.action_button)
            } else {
                vectorDrawable(view, R.drawable.black_button_background)
                    .vectorTint(view.colorAttr(R.attr.CardItemBackgroundColor))
            }
        }
    }

}
