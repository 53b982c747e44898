/*
 * Shows a searchable list of regions and hands the tapped one to a listener before closing. Each
 * text change in the search field asks RegionViewModel for matching regions. The observed LiveData
 * result is diffed against the adapter's current list, and the changes are dispatched to it.
 * Injection in onAttach must happen before the lazy viewModel is first read in onViewCreated,
 * because its factory builds the interactor from apiService.
 */
package com.obtelix.flashpay.ui.profile.region

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.SearchView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obtelix.flashpay.R
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.domain.profile.model.RegionModel
import com.obtelix.flashpay.domain.profile.profileInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.tools.Utils
import com.obtelix.flashpay.tools.diff
import com.obtelix.flashpay.ui.profile.BaseDialogFragment
import javax.inject.Inject

@Deprecated("not used")
class RegionDialogFragment : BaseDialogFragment() {
    /* The activity that creates an instance of this dialog fragment must
     * implement this interface in order to receive event callbacks. */
    @Deprecated("not used")
    interface NoticeDialogListener {
        @Deprecated("not used")
        fun onDialogClick(region: RegionModel)
    }

    /**
     * Filled in onAttach through the app's network component; the lazy viewModel below reads it
     * only at first access.
     */
    @Inject lateinit var apiService: ApiService
    val viewModel by lazy {
        ViewModelProviders.of(
            this, BaseViewModelFactory {
                RegionViewModel(profileInteractor(apiService))
            }
        ).get(RegionViewModel::class.java)
    }
    // Use this instance of the interface to deliver action events
    private var listener: NoticeDialogListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as MyApp).netComponent?.inject(this)
        // Verify that the host implements the callback interface
        try {
            // Instantiate the NoticeDialogListener so we can send events to the host
            listener = if(targetFragment != null) {
                targetFragment as NoticeDialogListener
            } else {
                context as NoticeDialogListener
            }
        } catch (e: ClassCastException) {
            // The host doesn't implement the interface, throw exception
            throw ClassCastException("$context must implement NoticeDialogListener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val searchView = view.findViewById<SearchView>(R.id.search)
        val recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)

        // Opens the search field already expanded, so typing can start at once.
        searchView.isIconified = false
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String) = false

            override fun onQueryTextChange(newText: String): Boolean {
                // Every keystroke starts a new query, and the view model keeps only the newest
                // response, so out-of-order replies cannot overwrite later matches.
                viewModel.regions(newText)
                return false
            }
        })

        val adapter = RegionAdapter()
        // The region is passed on before the dialog is dismissed; allowing state loss lets the
        // dismissal go through even after the host has saved its state.
        adapter.onClick = { region ->
            listener?.onDialogClick(region)
            dismissAllowingStateLoss()
        }

        recyclerView.adapter = adapter

        viewModel.regions.observe(viewLifecycleOwner, Observer {
            with(adapter) {
                // The diff is computed against the old list with move detection before the list is
                // replaced. The list is assigned before dispatch because dispatching can rebind
                // rows, which read from list.
                val result = DiffUtil.calculateDiff(diff(list, it), true)
                list = it
                result.dispatchUpdatesTo(this)
            }
        })
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Closes the keyboard that the expanded search field opened, so it does not stay up after
        // the dialog goes.
        Utils.hideKeyboard(context)
        super.onDismiss(dialog)
    }

    override fun onDetach() {
        // Cleared so that a click arriving after detach reaches no stale host.
        listener = null
        super.onDetach()
    }
}
