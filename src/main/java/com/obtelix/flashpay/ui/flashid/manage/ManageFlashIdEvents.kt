/*
 * Events the fragment receives from its view model: a toast message, progress visibility, or
 * finish.
 */
package com.obtelix.flashpay.ui.flashid.manage

sealed class ManageFlashIdEvents {
    data class Message(val text: String) : ManageFlashIdEvents()
    data class LoadingState(val isLoading: Boolean) : ManageFlashIdEvents()
    object Finish : ManageFlashIdEvents()
}
