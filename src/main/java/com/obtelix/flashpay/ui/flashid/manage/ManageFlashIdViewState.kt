/*
 * Snapshot of the profile and FlashID settings that the fragment renders on each update.
 */
package com.obtelix.flashpay.ui.flashid.manage

data class ManageFlashIdViewState(
    val avatar: String?,
    val fullName: String,
    val phone: String?,
    val limit: String,
    val useFlashId:Boolean
)
