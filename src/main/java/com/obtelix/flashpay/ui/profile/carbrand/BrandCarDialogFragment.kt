/*
 * Lets the user search car brands in a dialog and passes the chosen brand to a
 * NoticeDialogListener. onAttach injects the ApiService and resolves the listener, and it must run
 * before the lazily built view model is first read in onViewCreated. Each change to the search
 * text asks the view model for a fresh list, and every list it publishes is diffed against the
 * list the adapter is showing. Picking a row notifies the listener and closes the dialog.
 */
package com.obtelix.flashpay.ui.profile.carbrand

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.SearchView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obtelix.flashpay.R
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.domain.profile.model.BrandCarModel
import com.obtelix.flashpay.domain.profile.profileInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.tools.diff
import com.obtelix.flashpay.ui.profile.BaseDialogFragment
import javax.inject.Inject

class BrandCarDialogFragment : BaseDialogFragment() {
    @Inject lateinit var apiService: ApiService

    private var listener: NoticeDialogListener? = null

    /**
     * This is built on first access, so apiService must already be injected. The provider keeps
     * one instance scoped to this fragment.
     */
    private val viewModel: BrandCarViewModel by lazy {
        ViewModelProviders.of(this, BaseViewModelFactory {
            BrandCarViewModel(profileInteractor(apiService))
        })[BrandCarViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as MyApp).netComponent?.inject(this)
        try {
            // A target fragment, when set, takes priority over the host context. Whichever one is
            // chosen must implement NoticeDialogListener, or attaching fails with the rethrown
            // message.
            listener = if (targetFragment != null) targetFragment as NoticeDialogListener else context as NoticeDialogListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement NoticeDialogListener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val searchView: SearchView = view.findViewById(R.id.search)
        val recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)

        // Opens the search field already expanded rather than shown as an icon.
        searchView.isIconified = false

        val adapter = BrandCarAdapter().apply {
            onClick = {
                listener?.onDialogClick(it)
                dismissAllowingStateLoss()
            }
        }
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean = false

            override fun onQueryTextChange(newText: String): Boolean {
                // This runs on every keystroke, including when the text is cleared. The view model
                // discards replies that do not belong to the latest query.
                viewModel.brands(newText)
                return false
            }
        })
        recyclerView.adapter = adapter
        viewModel.brands.observe(viewLifecycleOwner, {
            val oldList = adapter.list
            // The new list is assigned before the updates are dispatched, so the adapter's item
            // count already matches the change notifications.
            DiffUtil.calculateDiff(oldList.diff(it)).also { res ->
                adapter.list = it
                res.dispatchUpdatesTo(adapter)
            }
        })
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the listener so the detached dialog keeps no reference to its host.
        listener = null
    }

    interface NoticeDialogListener {
        fun onDialogClick(brandCarModel: BrandCarModel)
    }

    companion object {
        fun newInstance() = BrandCarDialogFragment()
    }
}
