/*
 * Shows a list of cars and sends user actions to two activity-scoped view models. The list comes
 * from SettingsViewModel's viewState and is applied to CarsAdapter through a DiffUtil diff. Taps,
 * long-press removal and navigation go through CarsViewModel, whose events the fragment turns into
 * a progress overlay or navigation to the edit screen. Both view models are built with the
 * ApiService that onAttach injects, so neither may be touched before attachment. The adapter
 * outlives each view and is detached in onDestroyView.
 */
package com.obtelix.flashpay.ui.settings.cars

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil

import com.obtelix.flashpay.R
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.databinding.FragmentListCarsBinding
import com.obtelix.flashpay.domain.ThemeInteractor
import com.obtelix.flashpay.domain.auth.authorizationInteractor
import com.obtelix.flashpay.domain.auth.model.CarModel
import com.obtelix.flashpay.domain.flashback.flashBackInteractor
import com.obtelix.flashpay.domain.profile.profileInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.tools.diff
import com.obtelix.flashpay.ui.common.dialog.StylishDialog
import com.obtelix.flashpay.ui.settings.CarsState
import com.obtelix.flashpay.ui.settings.SettingsViewModel
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener

import javax.inject.Inject

class CarsFragment : Fragment() {

    /**
     * Set through netComponent in onAttach; the lazy view model factories below read it, so they
     * must first run after injection.
     */
    @Inject
    lateinit var apiService: ApiService

    lateinit var binding: FragmentListCarsBinding

    /**
     * Scoped to the activity, so fragments in the same activity share this instance and its cars
     * state; the factory lambda only runs when no instance exists yet.
     */
    private val settingViewModel by lazy {
        ViewModelProviders.of(requireActivity(), BaseViewModelFactory {
            SettingsViewModel(
                authorizationInteractor(apiService),
                ThemeInteractor(requireContext()),
                flashBackInteractor(apiService),
                profileInteractor(apiService)
            )
        }).get(SettingsViewModel::class.java)
    }

    /**
     * Also activity-scoped; car selection, removal and the edit-screen event go through it.
     */
    private val carsViewModel by lazy {
        ViewModelProviders.of(requireActivity(), BaseViewModelFactory {
            CarsViewModel(
                profileInteractor(apiService)
            )
        }).get(CarsViewModel::class.java)
    }

    /**
     * Created with the fragment rather than the view, so its list survives view recreation and
     * stays the baseline for the next diff.
     */
    val adapter = CarsAdapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as MyApp)
            .netComponent
            ?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentListCarsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.apply {
            title = "Ваш автопарк"
            setNavigationIcon(R.drawable.ic_arrow)
            setNavigationOnClickListener { findNavController().navigateUp() }
        }
        adapter.apply {
            // A tap only hands the car to CarsViewModel; moving to the edit screen waits for an
            // OpenEditCar event.
            onClick = {
                carsViewModel.selectedCar(model = it)
            }
            // Returning true marks the long press as consumed, so no tap follows it; removal still
            // needs confirmation in the dialog.
            onLongClick = {
                openDialogRemoveCar(car = it)
                true
            }
        }
        binding.recyclerView.adapter = adapter
        binding.button.setOnSingleClickListener {
            findNavController().navigate(
                R.id.addCarFragment
            )
        }
        // Bound to viewLifecycleOwner, so updates stop with the view, and a recreated view
        // receives the latest state again.
        settingViewModel.viewState.observe(viewLifecycleOwner) {
            renderCarsState(state = it.carsState)
        }
        carsViewModel.events.observe(viewLifecycleOwner) {
            // ButtonState, Message and Return are received but change nothing on this screen.
            when (it) {
                is CarsEvents.ButtonState -> {
                }
                is CarsEvents.LoadingState -> {
                    binding.progress.root.isVisible = it.isLoading
                }
                is CarsEvents.Message -> {

                }
                CarsEvents.Return -> {}
                CarsEvents.OpenEditCar -> {
                    findNavController().navigate(
                        R.id.editCarFragment
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        // Detaching lets the RecyclerView release its views, since the adapter field lives longer
        // than the binding.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    private fun renderCarsState(state: CarsState) {
        when (state) {
            // Empty leaves whatever the adapter already shows.
            CarsState.Empty -> {
            }
            is CarsState.Loaded -> {
                // The diff must be computed before the list is replaced. With the steps swapped,
                // the new list would be compared with itself and no changes would be dispatched.
                // Passing true turns on move detection.
                val result = DiffUtil.calculateDiff(adapter.list.diff(state.list), true)
                adapter.list = state.list
                result.dispatchUpdatesTo(adapter)
            }
        }
    }

    /**
     * Only the positive button removes the car, by its id; the close button just dismisses the
     * dialog.
     */
    private fun openDialogRemoveCar(car: CarModel) {
        StylishDialog(
            context = requireContext(),
            title = getString(R.string.label_attention),
            body = "Вы действительно хотите удалить автомобиль?",
            null,
            negativeText = R.string.close,
            false,
            positive = "Да, удалить",
            onPositiveClickListener = {
                carsViewModel.removeCar(id = car.id)
            }
        ).show()
    }
}
