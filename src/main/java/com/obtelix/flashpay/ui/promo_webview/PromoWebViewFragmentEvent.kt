/*
 * One-off view model signals: a refresh failure message, which closes the screen, or a back
 * request.
 */
package com.obtelix.flashpay.ui.promo_webview

import com.obtelix.flashpay.ui.core.BaseViewEvents

sealed class PromoWebViewFragmentEvent : BaseViewEvents {
    data class RefreshError(val error: String) : PromoWebViewFragmentEvent()

    object OnBack : PromoWebViewFragmentEvent()
}
