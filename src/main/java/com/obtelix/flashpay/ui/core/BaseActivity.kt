/*
 * Base activity that lazily builds its binding and view model through the BaseView hooks and sets
 * the binding's root as content in onCreate.
 */
package com.obtelix.flashpay.ui.core

import android.app.Activity
import android.os.Bundle
import androidx.viewbinding.ViewBinding

abstract class BaseActivity<VB : ViewBinding, VM : BaseViewModel<*, *>> : Activity(),
    BaseView<VB, VM> {

    protected val viewBinding: VB by lazy { initializeViewBinding() }
    protected val viewModel: VM by lazy { initializeViewModel() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
    }


    /**
     * Runs on every start, so these hooks repeat each time.
     */
    override fun onStart() {
        super.onStart()
        setupObservers()
        setupListeners()
    }
}
