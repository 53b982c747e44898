package com.obtelix.flashpay.ui.utils

import androidx.fragment.app.Fragment

/***
 * Используется для переменных, которые необходимо очищать после того, как фрагмент уничтожен (например, адаптер)
 */
fun <T : Any> Fragment.autoCleaned(initializer: (() -> T)? = null) = AutoCleanedValue(this, initializer)
