/*
 * Pairs each app theme style with whether the map should render dark.
 */
package com.obtelix.flashpay.ui.theme

import com.obtelix.flashpay.R

sealed class Theme(val themeId: Int, val useDarkMap: Boolean) {
    object Dark : Theme(R.style.AppTheme_Dark, true)
    object Light : Theme(R.style.AppTheme_Light, false)
}
