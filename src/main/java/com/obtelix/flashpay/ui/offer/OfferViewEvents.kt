/*
 * Events the offer view model emits: a text message, or confirmation that the offer was accepted.
 */
package com.obtelix.flashpay.ui.offer

import com.obtelix.flashpay.ui.core.BaseViewEvents

sealed class OfferViewEvents : BaseViewEvents {
    data class Message(val text: String) : OfferViewEvents()
    object AcceptOffer : OfferViewEvents()
}
