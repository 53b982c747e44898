/*
 * A search dialog where the user types a city name and picks one of the predicted cities, or asks
 * for the current location, and the result goes to a SearchCityListener. The dialog view is
 * inflated in onCreateDialog and returned from onCreateView, so onViewCreated can wire the search
 * box, the list and the location button on that one view. Each text change asks the view model for
 * predictions, and each emitted list is diffed against the adapter's current list before it
 * replaces it. The boolean from the arguments decides whether the location button is shown and is
 * passed back with each city click.
 */
package com.obtelix.flashpay.ui.calculator.city

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.SearchView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obtelix.flashpay.R
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.domain.calculator.PredictionModel
import com.obtelix.flashpay.domain.calculator.calculatorInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.tools.diff
import javax.inject.Inject

class SearchCityFragment : DialogFragment() {

    companion object {
        fun newInstance(showLocation: Boolean) = SearchCityFragment().apply {
            arguments = bundleOf(FROM to showLocation)
        }

        private const val FROM = "FROM"
    }

    @Inject
    lateinit var apiService: ApiService

    /**
     * Created lazily so that apiService, injected in onAttach, is set before first use. Reading
     * viewModel earlier would hit an uninitialized lateinit.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, BaseViewModelFactory {
            SearchCityViewModel(calculatorInteractor(apiService))
        }).get(SearchCityViewModel::class.java)
    }

    private val from: Boolean
        get() {
            // Missing arguments or a missing key both read as false.
            return arguments?.getBoolean(FROM, false) ?: false
        }

    private var listener: SearchCityListener? = null
    private lateinit var viewDialog: View

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as MyApp).netComponent?.inject(this)
        // A target fragment, when set, takes priority over the host as listener. A wrong type is
        // rethrown as ClassCastException naming the context.
        listener = try {
            if (targetFragment != null) targetFragment as SearchCityListener else context as SearchCityListener
        } catch (e: ClassCastException) {
            throw ClassCastException((context.toString() + " must implement NoticeDialogListener"))
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val inflater = LayoutInflater.from(context)
        // Inflated with no parent because the AlertDialog owns the view. onCreateView returns this
        // same view, so onCreateDialog must run before it.
        viewDialog = inflater.inflate(R.layout.search_city_dialog_fragment, null)

        val builder =
            AlertDialog.Builder(requireContext(), R.style.AppTheme_Dialog)
        builder.setView(viewDialog)
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }

        return builder.create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return viewDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        val search = view.findViewById<SearchView>(R.id.search)
        val btnMyLocation = view.findViewById<Button>(R.id.btn_my_location)
        val toolsMyLocation = view.findViewById<LinearLayout>(R.id.tools_my_location)

        if (from) {
            btnMyLocation.setOnClickListener {
                listener?.onMyLocationClick()
                dismiss()
            }
        } else {
            toolsMyLocation.visibility = View.GONE
        }

        // Opens the search field right away instead of showing only its icon.
        search.isIconified = false
        search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String) = false
            override fun onQueryTextChange(newText: String): Boolean {
                viewModel.predictions(newText)
                return false
            }
        })

        val adapter = SearchCityAdapter()
        // dismissAllowingStateLoss lets the dialog close even after state has been saved.
        adapter.onClick = {
            listener?.onCityClick(it, from)
            dismissAllowingStateLoss()
        }
        recyclerView.adapter = adapter

        viewModel.predictions.observe(viewLifecycleOwner, {
            // The diff is computed with move detection against the old list before the list is
            // replaced. It is then dispatched so only changed rows are redrawn.
            DiffUtil.calculateDiff(diff(adapter.list, it), true).let { diff ->
                adapter.list = it
                diff.dispatchUpdatesTo(adapter)
            }
        })
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the dialog keeps no reference to a detached host.
        listener = null
    }

    interface SearchCityListener {
        fun onCityClick(prediction: PredictionModel, from: Boolean)
        fun onMyLocationClick()
    }
}
