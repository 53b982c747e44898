/*
 * Presents a searchable dialog of one brand's car models and hands the chosen model back to its
 * host. The brand id travels in the fragment arguments from newInstance to the view model factory.
 * onAttach injects apiService and resolves the listener before onViewCreated first touches the
 * lazy view model. Search text feeds the view model, and each list it publishes is diffed into the
 * adapter. Picking a row, or getting an empty result with no query, reports to the listener and
 * closes the dialog.
 */
package com.obtelix.flashpay.ui.profile.carmodel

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
import com.obtelix.flashpay.domain.profile.model.ModelCarModel
import com.obtelix.flashpay.domain.profile.profileInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.tools.diff
import com.obtelix.flashpay.ui.profile.BaseDialogFragment
import javax.inject.Inject

class ModelCarDialogFragment : BaseDialogFragment() {

    @Inject
    lateinit var apiService: ApiService

    /**
     * Created on first access, after onAttach has injected apiService; the factory runs only when
     * no ModelCarViewModel is already stored for this fragment, so the brand id is read once per
     * view model.
     */
    private val viewModel : ModelCarViewModel by lazy {
        ViewModelProviders.of(this, BaseViewModelFactory {
            ModelCarViewModel(requireArguments().getInt(ID_BRAND), profileInteractor(apiService))
        }).get(ModelCarViewModel::class.java)
    }

    private var listener: NoticeDialogListener? = null

    interface NoticeDialogListener {
        fun nothing()
        fun onDialogClick(carModel: ModelCarModel)
    }

    companion object {

        private const val ID_BRAND = "ID_BRAND"

        @JvmStatic
        fun newInstance(idBrand: Int): ModelCarDialogFragment {

            val args = Bundle()
            args.putInt(ID_BRAND, idBrand)

            return ModelCarDialogFragment().apply {
                arguments = args
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as MyApp).netComponent?.inject(this)

        // A target fragment takes precedence over the host activity; a host that implements
        // neither fails at attach with a message naming the context.
        listener = try {
            if(targetFragment != null)
                targetFragment as NoticeDialogListener
            else
                context as NoticeDialogListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement NoticeDialogListener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.init()

        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        val search = view.findViewById<SearchView>(R.id.search)

        search.isIconified = false
        search.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Each keystroke starts a new load; the view model drops results of superseded
                // ones.
                viewModel.models(newText)
                return false
            }
        })

        val adapter = ModelCarAdapter()
        adapter.onClick = {
            listener?.onDialogClick(it)
            dismissAllowingStateLoss()
        }
        recyclerView.adapter = adapter

        viewModel.models.observe(viewLifecycleOwner, {
            // The diff is taken against the old list before it is replaced, so the adapter gets
            // targeted row updates instead of a full rebind.
            val result = DiffUtil.calculateDiff(diff(adapter.list, it), true)
            adapter.list = it
            result.dispatchUpdatesTo(adapter)
            // A brand without models says so instead of showing an empty list.
            if (it.isEmpty() && search.query.isEmpty()) {
                listener?.nothing()
                dismissAllowingStateLoss()
            }
        })
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }
}
