/*
 * One-off signals to the notification screen: toast text, or whether to show progress.
 */
package com.obtelix.flashpay.ui.settings.notification

sealed class NotificationEvents{

    data class Message(val text: String): NotificationEvents()

    data class LoadingState(val isLoading: Boolean): NotificationEvents()
}
