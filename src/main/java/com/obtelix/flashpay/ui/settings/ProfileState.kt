/*
 * Profile section state: empty, or loaded fields where only full name and bank cards are non-null.
 */
package com.obtelix.flashpay.ui.settings

sealed class ProfileState {
    object Empty : ProfileState()
    data class Loaded(
        val phone: String?,
        val fullName: String,
        val defaultCar: String?,
        val bankCards: String,
        val avatarUrl: String?,
        val loyaltyLevel: String?
    ) : ProfileState()
}
