/*
 * Base fragment whose binding lives only as long as its view: it is created in onCreateView, used
 * by the setup hooks in onViewCreated and cleared in onDestroyView. The view model is built lazily
 * on first use, and the navigation helpers delegate to the NavController.
 */
package com.obtelix.flashpay.ui.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<VB : ViewBinding, VM : BaseViewModel<S, E>, S : BaseViewState, E : BaseViewEvents> :
    Fragment(),
    BaseView<VB, VM> {

    private var _binding: VB? = null
    /**
     * Throws NullPointerException outside the span from onCreateView to onDestroyView.
     */
    protected val binding: VB get() = _binding!!
    protected val viewModel: VM by lazy { initializeViewModel() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = initializeViewBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObservers()
        setupListeners()
    }

    override fun onDestroyView() {
        // Drops the binding so the destroyed view is not held while the fragment lives on.
        _binding = null
        super.onDestroyView()
    }

    protected fun navigateTo(destination: Int, arguments: Bundle? = null) {
        findNavController().navigate(destination, arguments)
    }

    protected fun navigateUp(): Boolean {
        return findNavController().navigateUp()
    }
}
