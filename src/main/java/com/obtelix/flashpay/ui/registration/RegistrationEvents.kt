/*
 * Lists the signals the registration view model sends its screens: text messages, loading and
 * button states, navigation targets and promo-code outcomes. Because the class is sealed, a when
 * can cover every case, though the promo screen ignores the ones it does not handle.
 */
package com.obtelix.flashpay.ui.registration

sealed class RegistrationEvents {
    data class Message(val text: String) : RegistrationEvents()
    data class LoadingState(val isLoading: Boolean) : RegistrationEvents()
    data class ButtonState(val isEnabled: Boolean) : RegistrationEvents()
    object OpenEnterCode : RegistrationEvents()
    object OpenEnterProfile : RegistrationEvents()
    object OpenEnterCar : RegistrationEvents()
    object OpenEnterPassword : RegistrationEvents()
    object OpenEnterBankCard : RegistrationEvents()

    object OpenOffer : RegistrationEvents()
    data class LoadPhoto(val link: String) : RegistrationEvents()
    object AddPinCode : RegistrationEvents()
    object OpenMain : RegistrationEvents()
    object AcceptPromoCode : RegistrationEvents()
    object SkipPromoCode : RegistrationEvents()
}
