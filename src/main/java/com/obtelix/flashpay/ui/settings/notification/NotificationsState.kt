/*
 * Switch positions the notification screen renders: SMS and email together, push on its own, or
 * nothing yet.
 */
package com.obtelix.flashpay.ui.settings.notification

sealed class NotificationsState {

    data class Loaded(
        val isEnabledSms: Boolean,
        val isEnabledEmail: Boolean
    ): NotificationsState()

    data class LoadedPush(val isEnabledPush: Boolean): NotificationsState()

    object Empty: NotificationsState()
}
