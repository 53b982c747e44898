/*
 * Gathers the fuel calculator's inputs into a CalculatorViewModel shared through the activity. The
 * city and fuel-type pickers open as dialogs that target this fragment. They report back through
 * the listener methods at the end, which store the choice in the view model and echo it into the
 * field. Calculation is left to the view model, whose events drive a toast, the progress overlay
 * or the route screen.
 */
package com.obtelix.flashpay.ui.calculator

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.obtelix.flashpay.R
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.databinding.CalculatorFragmentBinding
import com.obtelix.flashpay.domain.calculator.FuelTypeModel
import com.obtelix.flashpay.domain.calculator.PredictionModel
import com.obtelix.flashpay.domain.calculator.calculatorInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.ui.calculator.city.SearchCityFragment
import com.obtelix.flashpay.ui.calculator.fueltype.TypeFuelDialogFragment
import com.obtelix.flashpay.ui.utils.autoCleaned
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener
import com.obtelix.flashpay.ui.utils.toast
import javax.inject.Inject

class CalculatorFragment : Fragment(), SearchCityFragment.SearchCityListener,
    TypeFuelDialogFragment.NoticeDialogListener {

    private var binding by autoCleaned<CalculatorFragmentBinding>()

    @Inject
    lateinit var apiService: ApiService

    /**
     * Scoped to the activity, so RouteBottomFragment shows the result computed here.
     */
    val viewModel by lazy {
        // ViewModelProviders calls the factory only when the activity has no CalculatorViewModel
        // yet. Reading apiService there throws if injection in onAttach did not run, for example
        // when netComponent is null.
        ViewModelProviders
            .of(requireActivity(), BaseViewModelFactory {
                CalculatorViewModel(calculatorInteractor(apiService))
            })
            .get(CalculatorViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as MyApp).netComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CalculatorFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            toolbar.title = "\u041a\u0430\u043b\u044c\u0443\u043b\u044f\u0442\u043e\u0440 \u0442\u043e\u043f\u043b\u0438\u0432\u0430"
            toolbar.setNavigationIcon(R.drawable.ic_arrow)
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            // The two fields pass different flags to newInstance. onCityClick gets a from flag and
            // uses it to pick which endpoint and field the chosen city fills.
            editTextFrom.setOnSingleClickListener { showDialog(SearchCityFragment.newInstance(true)) }
            editTextWhere.setOnSingleClickListener { showDialog(SearchCityFragment.newInstance(false)) }
            editTextTypeFuel.setOnSingleClickListener { showDialog(TypeFuelDialogFragment.newInstance()) }
            // The raw text is stored on every edit, or null when there is no text object; turning
            // it into a number is left to the view model.
            editTextFuelConsumption.doAfterTextChanged { viewModel.fuelConsumption = it?.toString() }
            buttonCalculate.setOnSingleClickListener { viewModel.calculate() }
        }

        // Bound to viewLifecycleOwner, so events stop once the view is destroyed and binding is
        // never read without a view.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is CalculatorEvents.Message -> toast(event.text)
                is CalculatorEvents.Loading ->
                    binding.progress.root.visibility = if (event.isLoading) View.VISIBLE else View.GONE
                is CalculatorEvents.OpenRoute -> findNavController().navigate(R.id.calculatorRouteFragment)
            }
        }
    }

    private fun showDialog(dialog: DialogFragment) {
        // Setting this fragment as the target lets the dialogs reach the listener interfaces it
        // implements; the dialog's simple class name is its tag.
        @Suppress("DEPRECATION")
        dialog.setTargetFragment(this, 0)
        dialog.show(parentFragmentManager, dialog.javaClass.simpleName)
    }

    override fun onCityClick(prediction: PredictionModel, from: Boolean) {
        if (from) {
            // Picking a start city clears the my-location flag, so calculate then uses the city
            // and not the device position.
            viewModel.useMyLocation = false
            viewModel.fromPrediction = prediction
            binding.editTextFrom.setText(prediction.description)
        } else {
            viewModel.toPrediction = prediction
            binding.editTextWhere.setText(prediction.description)
        }
    }

    override fun onMyLocationClick() {
        viewModel.useMyLocation = true
        binding.editTextFrom.setText(R.string.my_location)
        // When no LiveData is returned, nothing is observed and myLocation keeps its old value.
        // Otherwise each location emitted while the view lives replaces it.
        viewModel.getLocationMutableLiveData(requireContext())?.observe(viewLifecycleOwner) {
            viewModel.myLocation = it
        }
    }

    override fun onTypeFuelClick(fuelType: FuelTypeModel) {
        viewModel.typeFuel = fuelType
        binding.editTextTypeFuel.setText(fuelType.title)
    }
}
