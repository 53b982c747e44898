/*
 * Bottom sheet that lists the nearest stations from the activity-scoped `MapViewModel2`. Tapping a
 * row sends its position to the target fragment and closes the sheet. `apiService` is injected in
 * `onAttach`, which comes before the view model is first read in `onViewCreated`.
 */
package com.obtelix.flashpay.ui.main.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.databinding.FragmentBottomListStationBinding
import com.obtelix.flashpay.domain.carwash.carWashInteractor
import com.obtelix.flashpay.domain.station.stationInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.tools.diff
import com.obtelix.flashpay.ui.main.map.MapViewModel2
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.recyclerview.widget.DiffUtil
import javax.inject.Inject

class StationListFragment : BottomSheetDialogFragment() {

    interface OnStationClickListener {
        fun onStationClick(latLng: LatLng)
    }

    @Inject
    lateinit var apiService: ApiService

    private lateinit var binding: FragmentBottomListStationBinding

    private lateinit var clickListener: OnStationClickListener

    /**
     * Shared with the activity's other fragments. The factory runs only if no instance exists yet,
     * and it needs `apiService` already injected.
     */
    private val viewModel: MapViewModel2 by activityViewModels {
        BaseViewModelFactory {
            MapViewModel2(requireActivity().application, stationInteractor(apiService), carWashInteractor(apiService))
        }
    }

    override fun onAttach(context: Context) {
        (requireActivity().application as MyApp).netComponent?.inject(this)
        super.onAttach(context)
        // The cast fails if there is no target fragment or if it doesn't implement
        // `OnStationClickListener`.
        clickListener = targetFragment as OnStationClickListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBottomListStationBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Asks for a fresh load each time the view is created. Results arrive through
        // `listNearest`.
        viewModel.loadNearest()

        val adapter = StationAdapter()

        adapter.onClick = {
            clickListener.onStationClick(it.latLng)
            dismiss()
        }

        binding.recyclerView.adapter = adapter

        viewModel.listNearest.observe(viewLifecycleOwner) {
            // The diff compares the old and new lists, with move detection on. The list is swapped
            // before dispatching, so rebinds read the new data.
            val result = DiffUtil.calculateDiff(diff(adapter.list, it), true)
            adapter.list = it
            result.dispatchUpdatesTo(adapter)
        }
    }
}
