/*
 * Holds one display option: its label, integer type code and icon.
 */
package com.obtelix.flashpay.ui.main.typedisplay

import android.graphics.drawable.Drawable

data class DisplayType(
    val name: String,
    val type: Int,
    val img: Drawable
)
