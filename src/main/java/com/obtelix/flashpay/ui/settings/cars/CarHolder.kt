/*
 * Fills one car row from a CarModel: the name text comes from the model's name(), and the image is
 * shown only for the default car.
 */
package com.obtelix.flashpay.ui.settings.cars

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obtelix.flashpay.domain.auth.model.CarModel
import com.obtelix.flashpay.domain.auth.model.name

class CarHolder(
    val view: View,
    val name: TextView,
    val imageView: ImageView
) : RecyclerView.ViewHolder(view) {

    fun bind(model: CarModel) {
        name.text = model.name()
        imageView.visibility = if (model.default) View.VISIBLE else View.GONE
    }
}
