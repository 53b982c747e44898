/*
 * Immutable snapshot shared by the FlashBack screens. Its defaults mean no code has been created,
 * no friend is selected, and the user is treated as a promo-code user.
 */
package com.obtelix.flashpay.ui.flashback

import com.obtelix.flashpay.data.dto.flash_back.PromoBonusDto
import com.obtelix.flashpay.ui.core.BaseViewState
import java.math.BigDecimal

data class FlashBackViewState(
    val createdPromoCode: String = "",
    val friend: PromoBonusDto? = null,
    val promoBonuses: List<PromoBonusDto> = emptyList(),
    val bonuses: BigDecimal? = null,
    val isPromoCodeUser: Boolean = true
) : BaseViewState
