/*
 * One-off events for the station details screen: a text message, opening a gas or nonfreezing
 * purchase with or without an accept step, and the data-free YouFar and WeNoSeeYou.
 */
package com.obtelix.flashpay.ui.main.detail

sealed class DetailsEvents {
    data class Message(val text: String) : DetailsEvents()
    object OpenGasPurchase : DetailsEvents()
    object OpenNonfreezingPurchase : DetailsEvents()
    object OpenGasPurchaseWithAccept : DetailsEvents()
    object OpenNonfreezingPurchaseWithAccept : DetailsEvents()
    object YouFar : DetailsEvents()
    object WeNoSeeYou : DetailsEvents()
}
