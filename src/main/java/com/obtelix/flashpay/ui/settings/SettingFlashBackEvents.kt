/*
 * Invited-friends outcomes: no friends, some friends, or a failure carrying an Int value.
 */
package com.obtelix.flashpay.ui.settings

sealed class SettingFlashBackEvents{
    object EmptyInvitedFriendsUi:SettingFlashBackEvents()
    object HasInvitedFriendsUi : SettingFlashBackEvents()
    data class Fail(val exceptionString: Int) : SettingFlashBackEvents()
}
