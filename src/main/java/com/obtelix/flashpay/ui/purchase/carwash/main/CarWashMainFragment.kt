/*
 * Shows car-wash prices for one station in three lists, shows its address and distance, and opens
 * a map app or a wash screen on request. The activity-scoped view model pushes one view state;
 * render fills the lists and renderDistanceState fills the distance. Item clicks and the view
 * model's OpenManualWashFragment event both go to handleCarWashClick, which picks a destination
 * from the item's type. Location updates are forwarded to the view model, which works out the
 * distance.
 */
package com.obtelix.flashpay.ui.purchase.carwash.main

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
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
import com.obtelix.flashpay.databinding.FragmentCarWashMainBinding
import com.obtelix.flashpay.domain.carwash.carWashInteractor
import com.obtelix.flashpay.domain.carwash.model.CarWashStationPriceModel
import com.obtelix.flashpay.domain.profile.profileInteractor
import com.obtelix.flashpay.domain.station.stationInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.tools.diff
import com.obtelix.flashpay.ui.purchase.carwash.CarWashAdapter
import com.obtelix.flashpay.ui.purchase.carwash.CarWashEvents
import com.obtelix.flashpay.ui.purchase.carwash.CarWashState
import com.obtelix.flashpay.ui.purchase.carwash.CarWashViewModel
import com.obtelix.flashpay.ui.purchase.carwash.DistanceState
import com.obtelix.flashpay.ui.purchase.carwash.autowash.AutoWashFragment
import com.obtelix.flashpay.ui.purchase.carwash.hoover.HooverFragment
import com.obtelix.flashpay.ui.purchase.carwash.manualwash.ManualWashFragment
import com.obtelix.flashpay.ui.utils.toast
import com.google.android.gms.maps.model.LatLng
import timber.log.Timber
import javax.inject.Inject

class CarWashMainFragment : Fragment() {

    /**
     * Set in onAttach and must be set before viewModel is first read, because the factory passes
     * it to all three interactors.
     */
    @Inject
    lateinit var apiService: ApiService

    /**
     * Scoped to the activity, so other fragments in that activity that ask for CarWashViewModel
     * get this same instance. The factory runs only when no instance exists yet.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(requireActivity(), BaseViewModelFactory {
            CarWashViewModel(
                profileInteractor(apiService),
                carWashInteractor(apiService),
                stationInteractor(apiService)
            )
        })
            .get(CarWashViewModel::class.java)
    }

    /**
     * Each of the three sections has its own adapter, so the three lists are diffed and updated on
     * their own.
     */
    private val autoWashAdapter = CarWashAdapter()
    private val manualWashAdapter = CarWashAdapter()
    private val hooverAdapter = CarWashAdapter()

    lateinit var binding: FragmentCarWashMainBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as MyApp).netComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCarWashMainBinding
            .inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.apply {
            title = "Мойка"
            setNavigationIcon(R.drawable.ic_arrow)
            setNavigationOnClickListener { requireActivity().onBackPressed() }
        }

        binding.textViewAutoWash.text = "Автоматическая мойка"
        // All three adapters send clicks to one handler; the item's type, not which list it came
        // from, decides where to go.
        autoWashAdapter.onClick = { model -> handleCarWashClick(model) }
        binding.recyclerViewAutoWash.adapter = autoWashAdapter

        binding.textViewManualWash.text = "Мойка самообслуживания"
        binding.recyclerViewManualWash.adapter = manualWashAdapter
        manualWashAdapter.onClick = { model -> handleCarWashClick(model) }

        binding.textViewHoover.text = "Пылесос"
        binding.recyclerViewHoover.adapter = hooverAdapter
        hooverAdapter.onClick = { model -> handleCarWashClick(model) }

        // Every emission redraws both the lists and the distance, even if only one of them
        // changed.
        viewModel.viewState.observe(viewLifecycleOwner, {
            render(it.carWashState)
            renderDistanceState(it.distanceState)
        })

        binding.buttonRoute.setOnClickListener {
            openNavigator(viewModel.buildPosition())
        }

        // If no location LiveData comes back, nothing is observed and the distance stays at
        // whatever the view state holds.
        viewModel.getLocationMutableLiveData(requireActivity())?.observe(
            viewLifecycleOwner,
            { viewModel.setDistance(it) })

        // Only OpenManualWashFragment is handled. It goes through the same type check as a click,
        // so the screen it opens depends on model.type.
        viewModel.events.observe(viewLifecycleOwner, { event ->
            when (event) {
                is CarWashEvents.OpenManualWashFragment -> handleCarWashClick(event.model)
                else -> Unit
            }
        })
    }

    private fun openNavigator(latLng: LatLng) {
        val gmmIntentUri =
            Uri.parse("geo:${latLng.latitude},${latLng.longitude}?q=${latLng.latitude},${latLng.longitude}")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        try {
            startActivity(mapIntent)
        } catch (e: ActivityNotFoundException) {
            toast("Нет доступных приложений")
            Timber.e(e)
        }
    }

    /**
     * Empty leaves the current views unchanged.
     */
    private fun render(state: CarWashState) = when (state) {
        CarWashState.Empty -> {

        }
        is CarWashState.Loaded -> {
            binding.textViewAddress.text = state.address

            // A section is hidden when its list is empty, but its adapter is still updated, so an
            // old list is not kept.
            binding.layoutAutoWash.isVisible = state.autoWashList.isNotEmpty()
            // The diff compares the adapter's old list with the new one before the list is
            // replaced, and detects moved items too. The new list is assigned before the updates
            // are dispatched, so the adapter binds rows from the new data.
            val autoWashResult = DiffUtil.calculateDiff(diff(autoWashAdapter.list, state.autoWashList), true)
            autoWashAdapter.list = state.autoWashList
            autoWashResult.dispatchUpdatesTo(autoWashAdapter)

            binding.layoutManualWash.isVisible = state.manualWashList.isNotEmpty()
            val manualWashResult = DiffUtil.calculateDiff(diff(manualWashAdapter.list, state.manualWashList), true)
            manualWashAdapter.list = state.manualWashList
            manualWashResult.dispatchUpdatesTo(manualWashAdapter)

            binding.layoutHoover.isVisible = state.hooverList.isNotEmpty()
            val hooverResult = DiffUtil.calculateDiff(diff(hooverAdapter.list, state.hooverList), true)
            hooverAdapter.list = state.hooverList
            hooverResult.dispatchUpdatesTo(hooverAdapter)
        }
    }

    private fun renderDistanceState(state: DistanceState) {
        when (state) {
            DistanceState.Empty -> {

            }
            is DistanceState.Loaded -> {
                binding.textViewDistance.text = state.distance
            }
        }
    }

    private fun handleCarWashClick(model: CarWashStationPriceModel) {
        // Items whose can_use is false ignore clicks entirely.
        if (!model.can_use) return
        // Type "0" opens the manual wash screen, "1" the auto wash screen and "2" the hoover
        // screen. Each gets the model packed by its fragment's args. Any other type is ignored.
        when (model.type) {
            "0" -> {
                findNavController().navigate(
                    R.id.manual_wash_screen,
                    ManualWashFragment.args(model)
                )
            }
            "1" -> {
                findNavController().navigate(R.id.auto_wash_screen, AutoWashFragment.args(model))
            }
            "2" -> {
                findNavController().navigate(R.id.hoover_screen, HooverFragment.args(model))
            }
            else -> {
            }
        }
    }
}
