/*
 * Event types a profile-editing screen receives: one-off messages, navigation signals, the loaded
 * profile fields, and flags for the loading overlay and a button.
 */
package com.obtelix.flashpay.ui.settings.profile

sealed class EditProfileEvents {
    data class Message(val text: String) : EditProfileEvents()
    object Return : EditProfileEvents()
    object OnProfileRemoved : EditProfileEvents()
    /**
     * Every field is nullable, so the receiver must cope with any of them being absent.
     */
    data class LoadData(
        val name: String?,
        val surname: String?,
        val middleName: String?,
        val birthday: String?,
        val email: String?,
        val sex: String?,
        val cityName: String?,
        val regionName: String?,
    ) : EditProfileEvents()

    data class LoadingState(val isLoading: Boolean) : EditProfileEvents()
    data class ButtonState(val isEnabled: Boolean) : EditProfileEvents()
}
