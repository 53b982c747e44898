/*
 * Reads and writes the stored theme id through a ThemeRepository created on first use. getTheme
 * maps the int back to a Theme, and any id other than Light's, including unknown ones, yields
 * Dark.
 */
package com.obtelix.flashpay.domain

import android.content.Context
import com.obtelix.flashpay.data.repository.ThemeRepository
import com.obtelix.flashpay.ui.theme.Theme

class ThemeInteractor(
    private val context: Context
) {
    private val repository by lazy { ThemeRepository(context) }

    fun getTheme(): Theme {
        val theme = repository.theme
        return when (theme) {
            Theme.Light.themeId -> Theme.Light
            Theme.Dark.themeId -> Theme.Dark
            else -> Theme.Dark
        }
    }

    fun setTheme(style: Int) {
        repository.theme = style
    }
}
