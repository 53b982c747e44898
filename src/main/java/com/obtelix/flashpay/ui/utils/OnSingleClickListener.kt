/*
 * Debounces a wrapped click listener: an atomic flag lets one tap through, and a post on the
 * clicked view reopens it intervalMs (600 by default) later.
 */
package com.obtelix.flashpay.ui.utils

import android.view.View
import java.util.concurrent.atomic.AtomicBoolean

class OnSingleClickListener(
    private val clickListener: View.OnClickListener,
    private val intervalMs: Long = 600
) : View.OnClickListener {

    private var canClick = AtomicBoolean(true)

    override fun onClick(v: View?) {
        if (canClick.getAndSet(false)) {
            v?.run {
                // The reopen is scheduled before delegating, so the quiet window counts from the
                // accepted tap itself.
                postDelayed({
                    canClick.set(true)
                }, intervalMs)
                clickListener.onClick(v)
            }
        }
    }
}
