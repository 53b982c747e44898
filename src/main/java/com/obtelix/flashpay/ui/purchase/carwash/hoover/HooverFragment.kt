/*
 * Shows a hoover screen where the user picks a one, three or five minute duration for the car wash
 * station price passed in the arguments, then buys it through the activity-wide CarWashViewModel.
 * The apiService field is injected in onAttach, and the lazily built view model's factory reads it
 * on first access. Tapping a duration button resets all three button backgrounds, highlights the
 * tapped one and stores the type in the view model. The accept button hands the model to
 * purchaseHoover. View model events then show or hide the progress overlay, show toasts or finish
 * the activity.
 */
package com.obtelix.flashpay.ui.purchase.carwash.hoover

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.obtelix.flashpay.R
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.databinding.FragmentHooverBinding
import com.obtelix.flashpay.domain.carwash.model.CarWashStationPriceModel
import com.obtelix.flashpay.domain.carwash.carWashInteractor
import com.obtelix.flashpay.domain.enums.HooverTimeType
import com.obtelix.flashpay.domain.profile.profileInteractor
import com.obtelix.flashpay.domain.station.stationInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.ui.purchase.carwash.CarWashEvents
import com.obtelix.flashpay.ui.purchase.carwash.CarWashViewModel
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener
import com.obtelix.flashpay.ui.utils.toast
import com.obtelix.flashpay.ui.utils.vectorDrawable
import javax.inject.Inject

class HooverFragment : Fragment() {
    /**
     * Set by netComponent in onAttach. If netComponent is null, no injection happens and the first
     * viewModel access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var apiService: ApiService

    lateinit var binding: FragmentHooverBinding
    /**
     * Resolved on first use, which is the accept click. Without an argument under the key, it
     * throws IllegalStateException("Not found"), so the fragment needs arguments built by args().
     */
    private val model: CarWashStationPriceModel by lazy {
        requireArguments().getParcelable<CarWashStationPriceModel>(OPEN_PARAMS_OPEN_HOOVER) ?: error("Not found")
    }

    // Scoped to the activity so the car wash screens share one view model
    private val viewModel: CarWashViewModel by lazy {
        ViewModelProviders
            .of(requireActivity(), BaseViewModelFactory {
                // The factory runs only when the activity has no CarWashViewModel yet; otherwise
                // the existing instance is returned and these interactors are never built.
                CarWashViewModel(
                    profileInteractor(apiService),
                    carWashInteractor(apiService),
                    stationInteractor(apiService)
                )
            })
            .get(CarWashViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as MyApp).netComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHooverBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.apply {
            title = getString(R.string.hoover)
            setNavigationIcon(R.drawable.ic_arrow)
            setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
        }

        // The purchase uses whatever selectedHoverTimeType the view model already holds; this
        // fragment sets none until a duration button is tapped.
        binding.btnHooverAccept.setOnSingleClickListener {
            viewModel.purchaseHoover(model)
        }

        binding.btnHooverOneMinute.setOnSingleClickListener {
            // Clearing all three first keeps exactly one button bordered: tapping three minutes
            // after one minute leaves only the three-minute button highlighted.
            removeButtonSelections()
            addButtonSelection(binding.btnHooverOneMinute)
            viewModel.selectedHoverTimeType = HooverTimeType.OneMinute
        }

        binding.btnHooverThreeMinutes.setOnSingleClickListener {
            removeButtonSelections()
            addButtonSelection(binding.btnHooverThreeMinutes)
            viewModel.selectedHoverTimeType = HooverTimeType.ThreeMinutes
        }

        binding.btnHooverFiveMinutes.setOnSingleClickListener {
            removeButtonSelections()
            addButtonSelection(binding.btnHooverFiveMinutes)
            viewModel.selectedHoverTimeType = HooverTimeType.FiveMinutes
        }

        // Tied to viewLifecycleOwner, so events stop arriving once the view is destroyed and
        // binding is only touched while a view exists.
        viewModel.events.observe(viewLifecycleOwner) { events ->
            when (events) {
                is CarWashEvents.Exit -> {
                    requireActivity().finish()
                }
                is CarWashEvents.Message -> {
                    toast(events.text)
                }
                is CarWashEvents.CarWashLoaded -> {
                    // CarWashLoading and CarWashLoaded toggle the overlay; any other event type
                    // falls to the else branch and is ignored.
                    binding.purchaseProgress.root.visibility = View.GONE
                }
                is CarWashEvents.CarWashLoading -> {
                    binding.purchaseProgress.root.visibility = View.VISIBLE
                }
                is CarWashEvents.ExitWithMessage -> {
                    // Here message is a string resource id resolved with getString, unlike
                    // Message, whose text is shown as given.
                    toast(getString(events.message))
                    requireActivity().finish()
                }
                else -> Unit
            }
        }
    }

    /**
     * Resets every duration button to the template background, whichever one was selected.
     */
    private fun removeButtonSelections() {
        binding.btnHooverFiveMinutes.background =
            requireContext().vectorDrawable(R.drawable.template_button_background)
        binding.btnHooverOneMinute.background =
            requireContext().vectorDrawable(R.drawable.template_button_background)
        binding.btnHooverThreeMinutes.background =
            requireContext().vectorDrawable(R.drawable.template_button_background)
    }

    private fun addButtonSelection(button: AppCompatButton) {
        button.background =
            requireContext().vectorDrawable(R.drawable.button_only_border)
    }

    companion object {
        /**
         * Key that args() stores the model under and the model property reads it back from.
         */
        const val OPEN_PARAMS_OPEN_HOOVER = ".key_open_manual_wash"

        fun args(model: CarWashStationPriceModel) = bundleOf(
            OPEN_PARAMS_OPEN_HOOVER to model
        )
    }
}
