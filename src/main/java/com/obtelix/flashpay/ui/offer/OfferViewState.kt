/*
 * Offer screen state; the defaults are a disabled button, no loading and empty text.
 */
package com.obtelix.flashpay.ui.offer

import com.obtelix.flashpay.ui.core.BaseViewState

data class OfferViewState(
    val isButtonEnabled: Boolean = false,
    val isLoading: Boolean = false,
    val offerText: String = ""
) : BaseViewState
