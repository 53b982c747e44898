/*
 * Shows a dialog with a search field and a list of cities for one region. Typed text goes to
 * CityViewModel, and each list the view model publishes is diffed into CityAdapter. A tapped city
 * is passed to NoticeDialogListener, and then the dialog closes. The region id must come from
 * newInstance, because the view model factory reads it with requireArguments. The dialog view is
 * inflated in onCreateDialog and returned again from onCreateView, so onViewCreated wires the
 * search field and list onto that same view.
 */
package com.obtelix.flashpay.ui.profile.city

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.obtelix.flashpay.R
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.domain.profile.model.CityModel
import com.obtelix.flashpay.domain.profile.profileInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.tools.Utils
import com.obtelix.flashpay.tools.diff

import javax.inject.Inject

@Deprecated("not used")
class CityDialogFragment : DialogFragment() {
    @Deprecated("not used")
    interface NoticeDialogListener {
        @Deprecated("not used")
        fun onDialogClick(city: CityModel)
    }

    private var listener: NoticeDialogListener? = null
    private lateinit var viewDialog: View


    /**
     * This is built lazily on first use, which is after onAttach has injected apiService. The
     * factory runs only when this fragment has no CityViewModel yet, so a recreated fragment keeps
     * the existing instance and its region.
     */
    private val viewModel: CityViewModel by lazy {
        ViewModelProviders.of(
            this,
            BaseViewModelFactory {
                CityViewModel(
                    requireArguments().getInt(ID_REGION),
                    profileInteractor(apiService)
                )
            }
        ).get(CityViewModel::class.java)
    }

    @Inject
    lateinit var apiService: ApiService

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as MyApp).netComponent?.inject(this)
        // A target fragment takes priority over the host context, and whichever is chosen must
        // implement NoticeDialogListener or attaching fails with ClassCastException.
        listener = try {
            // Try to get the listener from the targetFragment or context
            if (targetFragment != null) {
                targetFragment as NoticeDialogListener
            } else
                context as NoticeDialogListener
        } catch (e: ClassCastException) {
            // The listener source doesn't implement the interface, throw exception
            throw ClassCastException(context.toString() +
                    " must implement NoticeDialogListener")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(context)
        // The view is inflated with a null parent because the AlertDialog supplies the container;
        // it is kept in viewDialog so onCreateView can return it.
        viewDialog = inflater.inflate(R.layout.search_dialog_fragment, null)

        val builder = AlertDialog.Builder(requireContext(), R.style.AppTheme_Dialog)
        builder.setView(viewDialog)
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
        // An empty query requests the unfiltered list as soon as the dialog is built.
        viewModel.cities("")
        return builder.create()
    }

    /**
     * Returning the dialog's own view makes the fragment call onViewCreated with it, which is
     * where the listeners and the adapter get attached.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = viewDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        val searchView = view.findViewById<SearchView>(R.id.search)
        // This expands the search field at once instead of showing only its icon.
        searchView.isIconified = false
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                // Each keystroke starts a new request, and the view model drops results from older
                // ones.
                viewModel.cities(newText)
                return false
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

        })

        val adapter = CityAdapter()
        adapter.onClick = {
            listener?.onDialogClick(it)
            dismissAllowingStateLoss()
        }
        recyclerView.adapter = adapter
        // The diff is computed from the old list to the new one before list is replaced, and then
        // dispatched, so only changed rows update.
        viewModel.cities.observe(viewLifecycleOwner) {
            val result = DiffUtil.calculateDiff(adapter.list.diff(it))
            adapter.list = it
            result.dispatchUpdatesTo(adapter)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This hides the keyboard that the expanded search field may have opened.
        Utils.hideKeyboard(context)
        super.onDismiss(dialog)
    }

    override fun onDetach() {
        // Clearing the reference means the fragment stops holding the host after detaching.
        listener = null
        super.onDetach()
    }

    companion object {
        private const val ID_REGION = "ID_REGION"

        @Suppress("DEPRECATION")
        @JvmStatic
        fun newInstance(idRegion: Int): CityDialogFragment {
            // The region id is kept in arguments so it survives recreation and can be read back by
            // the view model factory.
            return CityDialogFragment().apply {
                arguments = Bundle().also {
                    it.putInt(ID_REGION, idRegion)
                }
            }
        }
    }
}
