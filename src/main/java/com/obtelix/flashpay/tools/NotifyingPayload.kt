package com.obtelix.flashpay.tools

import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Adapter property: setting it rebinds every row, with the new value as the change payload.
 */
class NotifyingPayload<T>(private var value: T) : ReadWriteProperty<RecyclerView.Adapter<*>, T> {

    override fun getValue(thisRef: RecyclerView.Adapter<*>, property: KProperty<*>): T = value

    override fun setValue(thisRef: RecyclerView.Adapter<*>, property: KProperty<*>, value: T) {
        this.value = value
        thisRef.notifyItemRangeChanged(0, thisRef.itemCount, value)
    }
}
