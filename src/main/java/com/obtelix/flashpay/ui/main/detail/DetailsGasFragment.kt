/*
 * Shows a bottom sheet with a station's name, address, distance and fuel list, and starts gas or
 * non-freezing purchases from it. The station id from the newInstance bundle keys a
 * fragment-scoped DetailGasViewModel built from the injected ApiService. The view model's
 * viewState drives rendering, and device locations are fed back into it through setDistance. Its
 * one-off events open purchase screens, show messages or ask the user to confirm being at the
 * station.
 */
package com.obtelix.flashpay.ui.main.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DiffUtil
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.databinding.FragmentDetailsPointBinding
import com.obtelix.flashpay.domain.station.stationInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.tools.diff
import com.obtelix.flashpay.ui.common.dialog.StylishDialog
import com.obtelix.flashpay.ui.purchase.gas.OrderGasActivity
import com.obtelix.flashpay.domain.station.model.nonFreezing
import com.obtelix.flashpay.ui.purchase.non_freeze.NonFreezeActivity
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener
import com.obtelix.flashpay.ui.utils.toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class DetailsGasFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var apiService: ApiService

    /**
     * Throws if the fragment was made without newInstance, since the id argument is then missing.
     */
    private val stationId: String by lazy { requireArguments().getString(ID)!! }

    /**
     * The factory runs only when no DetailGasViewModel exists for this fragment yet, and it reads
     * apiService, so injection in onAttach must come first.
     */
    private val viewModel: DetailGasViewModel by lazy {
        ViewModelProviders.of(this, BaseViewModelFactory {
            DetailGasViewModel(stationId, stationInteractor(apiService))
        }).get(DetailGasViewModel::class.java)
    }

    private lateinit var binding: FragmentDetailsPointBinding

    private val adapter = FuelAdapter()

    /**
     * If netComponent is null nothing is injected and apiService stays unset, so the first
     * viewModel access would fail.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as MyApp).netComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDetailsPointBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        binding.buttonPetrol.setOnSingleClickListener { viewModel.handleClickGasPurchase() }
        binding.buttonNonfreezing.setOnSingleClickListener { viewModel.handleClickNonFreezingPurchase() }

        viewModel.getLocationMutableLiveData(requireActivity()).observe(viewLifecycleOwner) {
            viewModel.setDistance(it)
        }

        viewModel.viewState.observe(viewLifecycleOwner) {
            renderInfo(it.infoStationState)
            renderFuels(it.fuelsState)
            // Other distance states leave the previous distance text in place.
            if (it.distanceState is DistanceState.Loaded) {
                binding.textViewDistance.text = it.distanceState.distance
            }
        }

        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is DetailsEvents.Message -> toast(event.text)
                DetailsEvents.OpenGasPurchase -> {
                    // stationId must parse as an Int here; a non-numeric id throws.
                    startActivity(OrderGasActivity.args(requireContext(), stationId.toInt(), null))
                    dismiss()
                }
                DetailsEvents.OpenNonfreezingPurchase -> {
                    // Uses the station's non-freezing entry id once the station is loaded with
                    // one, otherwise falls back to the station id.
                    startActivity(NonFreezeActivity.nonFreezeIntent(requireContext(), viewModel.station?.nonFreezing?.id ?: stationId.toInt()))
                    dismiss()
                }
                // These events open the confirmation dialog; the accept call runs only from its
                // positive button.
                DetailsEvents.OpenGasPurchaseWithAccept -> confirmFar { viewModel.acceptGasPurchase() }
                DetailsEvents.OpenNonfreezingPurchaseWithAccept -> confirmFar { viewModel.acceptNonFreezePurchase() }
                // Both location failure events show the same message.
                DetailsEvents.YouFar, DetailsEvents.WeNoSeeYou ->
                    toast("Невозможно определить ваше местоположение")
            }
        }
    }

    /**
     * Farther than the purchase radius the user confirms being at the station; the server then
     * checks the position given.
     */
    private fun confirmFar(onAccept: () -> Unit) {
        StylishDialog(
            requireContext(), "Внимание", "Вы находитесь далеко от станции. Вы на станции?",
            onPositiveClickListener = onAccept
        ).show()
    }

    private fun renderInfo(state: InfoStationState) {
        // Until the info is Loaded the labels keep whatever they showed before.
        if (state is InfoStationState.Loaded) {
            binding.textViewName.text = state.name
            binding.textViewAddress.text = state.address
            binding.buttonNonfreezing.isVisible = state.hasNonfreezing
        }
    }

    private fun renderFuels(state: FuelsState) {
        // The loading image shows only for the Loading state and is hidden for every other state.
        binding.imageViewLoading.isVisible = state == FuelsState.Loading
        if (state is FuelsState.Loaded) {
            // The diff is computed against the adapter's current list before it is replaced, with
            // move detection on; the new list must be in the adapter before dispatchUpdatesTo so
            // rebinds read the new items.
            val result = DiffUtil.calculateDiff(diff(adapter.list, state.list), true)
            adapter.list = state.list
            result.dispatchUpdatesTo(adapter)
        }
    }

    companion object {
        private const val ID = "id"

        fun newInstance(id: String) = DetailsGasFragment().apply { arguments = bundleOf(ID to id) }
    }
}
