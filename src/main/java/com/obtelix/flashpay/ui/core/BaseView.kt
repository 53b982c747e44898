/*
 * Hooks that supply the binding and view model to the base screens; the setup hooks default to
 * doing nothing.
 */
package com.obtelix.flashpay.ui.core

import androidx.viewbinding.ViewBinding

interface BaseView<VB : ViewBinding, VM : BaseViewModel<*, *>> {

    fun initializeViewBinding(): VB
    fun initializeViewModel(): VM
    fun setupObservers() {}
    fun setupViews() {}
    fun setupListeners() {}
}
