/*
 * A dialog that lists fuel types loaded by TypeFuelViewModel and sends the chosen one to a
 * NoticeDialogListener before closing. onAttach injects apiService and resolves the listener. The
 * view model is created lazily, after that injection. Each list the view model publishes is
 * compared against the adapter's current list with DiffUtil, and only the changed rows are
 * updated.
 */
package com.obtelix.flashpay.ui.calculator.fueltype

import android.content.Context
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
import com.obtelix.flashpay.domain.calculator.FuelTypeModel
import com.obtelix.flashpay.domain.calculator.calculatorInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.tools.diff
import com.obtelix.flashpay.ui.profile.BaseDialogFragment
import javax.inject.Inject

class TypeFuelDialogFragment : BaseDialogFragment() {

    interface NoticeDialogListener {
        fun onTypeFuelClick(fuelType: FuelTypeModel)
    }

    companion object {
        fun newInstance() = TypeFuelDialogFragment()
    }

    @Inject
    lateinit var apiService: ApiService

    private var listener: NoticeDialogListener? = null

    /**
     * The factory reads apiService, so the first access must come after the injection in onAttach;
     * here that first access is in onViewCreated.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, BaseViewModelFactory {
            TypeFuelViewModel(calculatorInteractor(apiService))
        }).get(TypeFuelViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val app = requireActivity().application as MyApp
        app.netComponent?.inject(this)

        try {
            // The target fragment takes priority over the host context, and whichever is chosen
            // must implement NoticeDialogListener.
            listener = if (targetFragment != null) targetFragment as NoticeDialogListener else context as NoticeDialogListener
        } catch (e: ClassCastException) {
            // The rethrown exception names the context even when the target fragment was the one
            // that failed the cast.
            throw ClassCastException("$context must implement NoticeDialogListener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setTitle("Выберите тип топлива")
        val search = view.findViewById<SearchView>(R.id.search)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        search.visibility = View.GONE
        val adapter = TypeFuelAdapter()
        adapter.onClick = { fuelType ->
            listener?.onTypeFuelClick(fuelType)
            dismissAllowingStateLoss()
        }
        recyclerView.adapter = adapter

        viewModel.fuelTypes.observe(viewLifecycleOwner, Observer { items ->
            val diff = diff(adapter.list, items)

            // The diff compares the old adapter.list with the new items, so it has to run before
            // the swap below.
            val result = DiffUtil.calculateDiff(diff, true)
            adapter.list = items

            // Dispatched only after adapter.list holds the new items, so the adapter's counts and
            // binds match the reported changes.
            result.dispatchUpdatesTo(adapter)
        })
    }

    override fun onDetach() {
        super.onDetach()

        // Cleared so the dialog keeps no reference to the host it was detached from.
        listener = null
    }
}
