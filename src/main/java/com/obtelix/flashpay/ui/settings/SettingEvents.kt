/*
 * Settings events: a text message, or a request to switch to a given theme.
 */
package com.obtelix.flashpay.ui.settings

import com.obtelix.flashpay.ui.theme.Theme

sealed class SettingEvents{
    data class Message(val text:String):SettingEvents()
    data class ChangeTheme(val theme: Theme):SettingEvents()
}
