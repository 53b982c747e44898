/*
 * Builds a BrandCarHolder by finding the name label with id textViewId in an inflated row view.
 */
@file:JvmName("BrandCarAdapterKt")

package com.obtelix.flashpay.ui.profile.carbrand

import android.view.View
import android.widget.TextView
import com.obtelix.flashpay.R

fun brandCarHolder(view: View): BrandCarHolder {
    val name: TextView = view.findViewById(R.id.textViewId)
    return BrandCarHolder(view, name)
}
