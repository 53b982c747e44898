/*
 * Exposes the stored theme style as a property whose reads and writes go straight through
 * SettingHelper.
 */
package com.obtelix.flashpay.data.repository

import android.content.Context

import com.obtelix.flashpay.helper.SettingHelper

class ThemeRepository(private val context: Context) {

    var theme: Int
        get() {
            return SettingHelper.getTheme(context)
        }
        set(style) {
            SettingHelper.setTheme(context, style)
        }
}
