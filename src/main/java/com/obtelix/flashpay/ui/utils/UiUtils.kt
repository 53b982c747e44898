/*
 * Extension helpers for views, fragments and contexts: single-click wiring, long toasts, drawable
 * loading and tinting, theme attribute lookups, and dp-to-pixel conversion. View and Fragment
 * variants delegate to the Context versions, which resolve through Resources.Theme.attr, where an
 * unresolvable attribute becomes an IllegalArgumentException. The @JvmName functions give Java
 * callers plain static entry points.
 */
package com.obtelix.flashpay.ui.utils

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import timber.log.Timber

/**
 * A null listener clears the handler; a non-null one is wrapped so further taps within the default
 * 600 ms are dropped.
 */
fun View.setOnSingleClickListener(clickListener: ((View) -> Unit)?) {
    if (clickListener != null) {
        setOnClickListener(OnSingleClickListener({ clickListener.invoke(it) }))
    } else {
        setOnClickListener(null)
    }
}

/**
 * requireContext throws IllegalStateException when the fragment is not attached.
 */
fun Fragment.toast(text: String) {
    Toast.makeText(requireContext(), text, Toast.LENGTH_LONG).show()
}

fun FragmentActivity.toast(text: String) {
    runOnUiThread { Toast.makeText(this, text, Toast.LENGTH_LONG).show() }
}

fun Context.vectorDrawable(@DrawableRes resource: Int): Drawable {
    return checkNotNull(ContextCompat.getDrawable(this, resource)) { "Not found vector drawable" }
}

fun View.vectorDrawable(@DrawableRes resource: Int): Drawable {
    return context.vectorDrawable(resource)
}

fun Drawable.vectorTint(@ColorInt color: Int): Drawable {
    // mutate gives this drawable its own state, so the tint does not spread to other drawables
    // loaded from the same resource.
    return mutate().also { setTint(color) }
}

fun Drawable.vectorTint(tint: ColorStateList): Drawable {
    return mutate().also { setTintList(tint) }
}

fun Resources.Theme.attr(attribute: Int): TypedValue {
    val typedValue = TypedValue()
    // The true argument follows references, so typedValue holds the final value rather than a
    // resource reference.
    val res = resolveAttribute(attribute, typedValue, true)
    if (!res) {
        throw IllegalArgumentException("Failed to resolve attribute: $attribute")
    }
    return typedValue
}

fun Resources.Theme.color(@AttrRes attribute: Int): Int {
    val typedValue = attr(attribute)
    // Any type outside the color int range, such as a dimension, is rejected here.
    if (typedValue.type < TypedValue.TYPE_FIRST_COLOR_INT || typedValue.type > TypedValue.TYPE_LAST_COLOR_INT) {
        throw IllegalArgumentException("Attribute value type is not color: $attribute")
    }
    return typedValue.data
}

fun Context.attr(@AttrRes attribute: Int): TypedValue {
    return theme.attr(attribute)
}

fun Context.dimenAttr(@AttrRes attribute: Int): Int {
    // Converts the packed dimension with its unit, e.g. 16dp at density 2.0 gives 32 px; the
    // attribute must hold a dimension.
    return TypedValue.complexToDimensionPixelSize(attr(attribute).data, resources.displayMetrics)
}

fun Context.colorAttr(@AttrRes attribute: Int): Int {
    return theme.color(attribute)
}

fun View.dimenAttr(@AttrRes attribute: Int): Int {
    return context.dimenAttr(attribute)
}

fun View.colorAttr(@AttrRes attribute: Int): Int {
    return context.colorAttr(attribute)
}

fun View.attr(@AttrRes attribute: Int): TypedValue {
    return context.attr(attribute)
}

/**
 * Truncates toward zero: 10 at density 2.625 gives 26.25, returned as 26.
 */
fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()
fun Context.dip(value: Float): Int = (value * resources.displayMetrics.density).toInt()
fun View.dip(value: Int): Int = context.dip(value)
fun View.dip(value: Float): Int = context.dip(value)

/**
 * Both overloads can share one JvmName because their JVM parameter types differ.
 */
@JvmName("toastOf")
fun toast(fragment: Fragment, text: String) = fragment.toast(text)
@JvmName("toastOf")
fun toast(activity: FragmentActivity, text: String) = activity.toast(text)
@JvmName("vectorDrawableOf")
fun vectorDrawable(context: Context, @DrawableRes resource: Int) = context.vectorDrawable(resource)
@JvmName("vectorDrawableOf")
fun vectorDrawable(view: View, @DrawableRes resource: Int) = view.vectorDrawable(resource)

/**
 * Runs the block and drops whatever it throws.
 */
inline fun tryBlock(block: () -> Unit) {
    // Only Exception is caught, so Errors still propagate; caught exceptions are logged through
    // Timber.
    try {
        block()
    } catch (e: Exception) {
        Timber.e(e)
    }
}
