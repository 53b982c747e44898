/*
 * Shows the user's paged history list, a filter dialog and a receipt popup for a tapped row. The
 * view model is built lazily from a repository over the injected ApiService, so injection in
 * onAttach must finish before viewModel is first read. onViewCreated wires the toolbar, the
 * adapter and three observers. Each filtering change calls filteredRequest and then observes
 * historyLiveData again, whose pages go to the adapter. The loading flag shows or hides the
 * progress overlay.
 */
package com.obtelix.flashpay.ui.history

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import com.obtelix.flashpay.R
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.repository.historyRepository
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.databinding.FragmentHistoryBinding
import com.obtelix.flashpay.databinding.ViewCheckBinding
import com.obtelix.flashpay.domain.history.HistoryModel
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.ui.receipt.receiptHolder
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener
import javax.inject.Inject

class HistoryFragment : Fragment() {

    @Inject
    lateinit var apiService: ApiService

    private lateinit var binding: FragmentHistoryBinding

    /**
     * ViewModelProviders returns the stored instance across configuration changes, so the factory
     * lambda runs only when none exists. Because apiService is lateinit, a first read before
     * injection throws.
     */
    private val viewModel: HistoryViewModel by lazy {
        ViewModelProviders.of(this, BaseViewModelFactory { HistoryViewModel(historyRepository(apiService)) }).get(
            HistoryViewModel::class.java
        )
    }

    /**
     * Created with the fragment and outlives its view. onClick is assigned again in each
     * onViewCreated so it uses the current fragment.
     */
    private val myPageListAdapter = HistoryAdapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as MyApp).netComponent?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =FragmentHistoryBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.apply {
            title = "История"
            setNavigationIcon(R.drawable.ic_arrow)
            setNavigationOnClickListener { findNavController().navigateUp() }
            // The toolbar lives in this layout, not the activity's action bar. The fragment fills
            // the toolbar's menu through its own onCreateOptionsMenu and routes item clicks to
            // onOptionsItemSelected.
            onCreateOptionsMenu(menu, requireActivity().menuInflater)
            setOnMenuItemClickListener { onOptionsItemSelected(it) }
        }

        myPageListAdapter.onClick = { generateCheck(it) }
        binding.recyclerView.adapter = myPageListAdapter

        startListening()

        viewModel.filtering.observe(viewLifecycleOwner, Observer {
            // After filteredRequest, startListening reads historyLiveData again, so an instance
            // set by the request is the one observed.
            viewModel.filteredRequest(viewLifecycleOwner)
            startListening()
        })

        viewModel.loading.observe(
            viewLifecycleOwner,
            Observer { it.let { isLoad -> binding.progress.root.visibility = if (isLoad) View.VISIBLE else View.GONE } })
    }


    private fun startListening() {
        // If historyLiveData is null, nothing is observed and the list stays as it was.
        viewModel.historyLiveData?.observe(viewLifecycleOwner, Observer {
            myPageListAdapter.submitList(it)
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first stops repeated calls, from the toolbar setup and from the options-menu
        // callback, from stacking duplicate items.
        menu.clear()
        inflater.inflate(R.menu.menu_history, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.img_filter -> {
                showFilter()
                return true
            }
        }
        // False lets other menu handlers process items this fragment does not handle.
        return false
    }

    private fun showFilter() {
        val prev =
            childFragmentManager.findFragmentByTag("FilterHistoryFragment")
        // A dialog already shown under this tag blocks opening a second one.
        if (prev != null) {
            return
        }

        val fragment = FilterHistoryFragment.newInstance()
        fragment.show(childFragmentManager, "FilterHistoryFragment")
    }

    private fun generateCheck(model: HistoryModel) {
        val binding =
            ViewCheckBinding.inflate(layoutInflater)
        val holder = receiptHolder(binding)
        holder.bind(model)

        // Declared before the listener so the lambda can capture it, then assigned once the dialog
        // is built. A tap on buttonDone dismisses the dialog that was actually shown.
        var alertDialog: AlertDialog? = null
        holder.buttonDone.setOnSingleClickListener { alertDialog?.dismiss() }

        alertDialog = AlertDialog.Builder(requireContext(), R.style.AppTheme_Dialog).setView(binding.root).create()
        alertDialog.show()
    }

}
