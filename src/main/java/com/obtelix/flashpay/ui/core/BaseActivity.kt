package com.obtelix.flashpay.ui.core

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewbinding.ViewBinding

abstract class BaseActivity<VB : ViewBinding, VM : BaseViewModel<*, *>> : Activity(),
    BaseView<VB, VM> {

    /**
     * Both are built on first access, so subclass fields are already initialized when the
     * overrides run.
     */
    protected val viewBinding: VB by lazy { initializeViewBinding() }
    protected val viewModel: VM by lazy { initializeViewModel() }

    override fun onCreateView(
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        return viewBinding.root
    }


    override fun onStart() {
        super.onStart()
        setupObservers()
        setupListeners()
    }
}
