/*
 * Lists the one-shot signals the FlashBack view model emits. The welcome screen reacts only to
 * OpenViewPromoCodeFragment.
 */
package com.obtelix.flashpay.ui.flashback

import androidx.annotation.StringRes
import com.obtelix.flashpay.ui.core.BaseViewEvents

sealed class FlashBackViewEvents : BaseViewEvents {
    object SkipPromoCode : FlashBackViewEvents()
    object AcceptPromoCode : FlashBackViewEvents()
    object OpenDetailFriendInfoFragment : FlashBackViewEvents()
    object OpenViewPromoCodeFragment : FlashBackViewEvents()
    /**
     * Carries a string resource id, not text, so the observer resolves the message.
     */
    data class Fail(@StringRes val errorMessage: Int) : FlashBackViewEvents()
}
