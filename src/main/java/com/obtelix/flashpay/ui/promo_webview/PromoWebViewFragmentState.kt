/*
 * Loading flag and auth token; the page opens once loading ends with a token.
 */
package com.obtelix.flashpay.ui.promo_webview

import com.obtelix.flashpay.ui.core.BaseViewState

data class PromoWebViewFragmentState(
    val isLoading: Boolean = true,
    val token: String? = null
) : BaseViewState
