/*
 * Fragment base that fixes the view model, state and event types to the flash-back screen's.
 */
package com.obtelix.flashpay.ui.flashback

import androidx.viewbinding.ViewBinding

import com.obtelix.flashpay.ui.core.BaseFragment

abstract class FlashBackFragment<VB : ViewBinding> : BaseFragment<VB, FlashBackViewModel, FlashBackViewState, FlashBackViewEvents>()
