/*
 * Draws a grey circle sized to the smaller side of its bounds, with white initials centred in it.
 * The initials are worked out once, in the constructor.
 */
package com.obtelix.flashpay.ui.custom

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * Round placeholder with the initials of a full name ("Surname Name" gives "SN").
 */
class Avatar(fullName: String?) : Drawable() {

    /**
     * Words are split on single spaces, and blank pieces and the literal word "null" are dropped.
     * Only the first two words count. For example, "alpha  beta gamma" gives "AB", "null beta"
     * gives "B", and a null name gives no text.
     */
    private val initials = fullName.orEmpty().split(" ").filter { it.isNotBlank() && it != "null" }
        .take(2).joinToString("") { it.first().uppercase() }

    private val background = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY }

    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
    }

    override fun draw(canvas: Canvas) {
        // Taking half of the smaller side makes the circle fit. For bounds of 100 by 60, the
        // radius is 30 and the text size is 24.
        val radius = minOf(bounds.width(), bounds.height()) / 2f
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, background)
        text.textSize = radius * 0.8f
        // Ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // until the glyphs sit centred on the circle's middle.
        canvas.drawText(initials, bounds.exactCenterX(), bounds.exactCenterY() - (text.descent() + text.ascent()) / 2, text)
    }

    override fun setAlpha(alpha: Int) {
        background.alpha = alpha
        text.alpha = alpha
    }

    /**
     * Only the circle is filtered; the initials keep their white paint.
     */
    override fun setColorFilter(colorFilter: ColorFilter?) {
        background.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
