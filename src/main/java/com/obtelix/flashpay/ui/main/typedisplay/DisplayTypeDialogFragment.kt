/*
 * Shows a dialog that lists display options from the activity-scoped MainViewModel and lets the
 * user pick one. onAttach injects the ApiService that the view model factory needs. onViewCreated
 * sets up the adapter's click callback and starting selection, then observes the view state. Each
 * Loaded state is diffed against the adapter's current list and applied. Picking an item reports
 * it to the view model and closes the dialog.
 */
package com.obtelix.flashpay.ui.main.typedisplay

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.SearchView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obtelix.flashpay.R
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.domain.auth.authorizationInteractor
import com.obtelix.flashpay.domain.carwash.carWashInteractor
import com.obtelix.flashpay.domain.notification.pushInteractor
import com.obtelix.flashpay.domain.profile.profileInteractor
import com.obtelix.flashpay.domain.station.stationInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.tools.diff
import com.obtelix.flashpay.ui.main.DisplayTypeState
import com.obtelix.flashpay.ui.main.MainViewModel
import com.obtelix.flashpay.ui.profile.BaseDialogFragment
import javax.inject.Inject

class DisplayTypeDialogFragment : BaseDialogFragment() {

    @Inject
    lateinit var apiService: ApiService

    /**
     * Scoped to the activity, so the dialog shares one MainViewModel with it. The factory lambda
     * runs only if no instance exists yet. It reads apiService, which onAttach injects before this
     * lazy is first used in onViewCreated.
     */
    private val viewModel: MainViewModel by lazy {
        ViewModelProviders.of(requireActivity(), BaseViewModelFactory {
            MainViewModel(
                requireActivity().application,
                profileInteractor(apiService),
                stationInteractor(apiService),
                pushInteractor(apiService),
                carWashInteractor(apiService),
                authorizationInteractor(apiService)
            )
        }).get(MainViewModel::class.java)
    }

    val adapter = DisplayTypeAdapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (requireActivity().application as MyApp).netComponent?.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val searchView = view.findViewById<SearchView>(R.id.search)

        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)

        val title = view.findViewById<TextView>(R.id.textViewTitle)

        // Hides the search field and shows a fixed title in its place.
        searchView.isIconified = false
        searchView.visibility = View.GONE
        title.visibility = View.VISIBLE
        title.text = "Отображать"

        adapter.run {
            onClick = { item ->
                viewModel.selectDisplayType(item)
                dismissAllowingStateLoss()
            }

            // Seeds the highlight from the view model so the current choice is marked when the
            // dialog opens.
            selectedType = viewModel.getSelectedDisplayType()
        }

        recyclerView.adapter = adapter

        viewModel.viewState.observe(viewLifecycleOwner) {
            renderDisplayTypeState(it.displayTypeState)
        }
    }

    private fun renderDisplayTypeState(state: DisplayTypeState) {
        return when (state) {
            DisplayTypeState.Empty -> {}
            is DisplayTypeState.Loaded -> {
                // The diff is computed against the old list before adapter.list is replaced, then
                // dispatched, so RecyclerView gets item-level changes rather than a full refresh.
                // Passing true makes DiffUtil detect moves.
                val diff = diff(adapter.list, state.list)
                val diffResult = DiffUtil.calculateDiff(diff, true)
                adapter.list = state.list
                diffResult.dispatchUpdatesTo(adapter)
            }
        }
    }

    companion object {
        fun newInstance(): DisplayTypeDialogFragment {
            return DisplayTypeDialogFragment()
        }
    }
}
