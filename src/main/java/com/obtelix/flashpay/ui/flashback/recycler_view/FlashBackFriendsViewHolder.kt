/*
 * Fills one invited-user row from a PromoBonusDto after the base class binds it, showing a
 * contact, a creation date and a formatted bonus.
 */
package com.obtelix.flashpay.ui.flashback.recycler_view

import com.obtelix.flashpay.R
import com.obtelix.flashpay.data.dto.flash_back.PromoBonusDto
import com.obtelix.flashpay.databinding.ViewInvitedUserBinding
import com.obtelix.flashpay.ui.core.recycler_view.BaseRecyclerView
import com.obtelix.flashpay.ui.core.recycler_view.BaseViewHolder

class FlashBackFriendsViewHolder(viewInvitedUserBinding: ViewInvitedUserBinding, callback: BaseRecyclerView.Callback<PromoBonusDto>) :
    BaseViewHolder<ViewInvitedUserBinding, PromoBonusDto>(viewInvitedUserBinding, callback) {

    override fun bindItem(model: PromoBonusDto) {
        super.bindItem(model)
        viewBinding.apply {
            // Phone is shown only when it is non-null and non-empty; for example, a phone of ""
            // falls back to promoCode.
            tvNumber.text = model.phone?.takeIf { it.isNotEmpty() } ?: model.promoCode
            tvDate.text = model.creationDate
            // The bonus text is set when bonusSum is non-null and cleared otherwise.
            model.bonusSum?.let {
                // bonusSum is converted to a string and passed into the bonuses_template resource
                // string.
                tvBucks.text = context.getString(R.string.bonuses_template).format(it.toString())
            } ?: run { tvBucks.text = "" }
        }
    }
}
