/*
 * One-off events for the main screen; only the promo event carries data, a link.
 */
package com.obtelix.flashpay.ui.main

sealed class MainEvents {
    object ChangeDisplayType : MainEvents()
    object ShowAlertPin : MainEvents()
    data class OpenPromoWebView(val link: String) : MainEvents()
}
