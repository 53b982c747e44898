/*
 * Binds PromoBonusDto items to invited-user rows by supplying the two overrides BaseRecyclerView
 * declares: one inflates the row binding, the other wraps that binding and the shared callback in
 * a FlashBackFriendsViewHolder.
 */
package com.obtelix.flashpay.ui.flashback.recycler_view

import android.view.LayoutInflater
import android.view.ViewGroup

import com.obtelix.flashpay.data.dto.flash_back.PromoBonusDto
import com.obtelix.flashpay.databinding.ViewInvitedUserBinding
import com.obtelix.flashpay.ui.core.recycler_view.BaseDiffutilsItem
import com.obtelix.flashpay.ui.core.recycler_view.BaseRecyclerView

class FlashBackFriendsAdapter(diffUtilItems: BaseDiffutilsItem<PromoBonusDto>, callback: BaseRecyclerView.Callback<PromoBonusDto>) : BaseRecyclerView<PromoBonusDto, ViewInvitedUserBinding, FlashBackFriendsViewHolder>(diffUtilItems,callback) {
    /**
     * attachToParent is false, so the row is not added to parent here.
     */
    override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup) = ViewInvitedUserBinding.inflate(layoutInflater,parent,false)

    override fun createViewHolder(viewBinding: ViewInvitedUserBinding, callback: Callback<PromoBonusDto>) =
        FlashBackFriendsViewHolder(viewBinding,callback)

}
