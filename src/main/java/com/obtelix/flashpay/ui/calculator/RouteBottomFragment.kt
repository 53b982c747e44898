/*
 * Shows a calculated route and its figures on a map inside a bottom fragment. onCreateView
 * inflates the binding and asks the nested map fragment for its map. onViewCreated sets up the
 * toolbar and fills four text views from calculateInfo. Once onMapReady hands over the map, a
 * cluster manager is built, and the view model's polylines and clusters are drawn as they arrive.
 * The view model is scoped to the activity, so any fragment of that activity asking for
 * CalculatorViewModel gets the same instance.
 */
package com.obtelix.flashpay.ui.calculator

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import com.obtelix.flashpay.R
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.databinding.BottomRouteFragmentBinding
import com.obtelix.flashpay.domain.calculator.calculatorInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.ui.main.map.CustomClusterRenderer
import com.obtelix.flashpay.ui.main.map.model.Cluster
import com.obtelix.flashpay.ui.utils.autoCleaned
import com.obtelix.flashpay.ui.utils.vectorDrawable
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.clustering.ClusterManager

import javax.inject.Inject

import timber.log.Timber

class RouteBottomFragment : Fragment(), OnMapReadyCallback {

    private var binding by autoCleaned<BottomRouteFragmentBinding>()

    @Inject
    lateinit var apiService: ApiService

    /**
     * The factory runs only when the activity holds no CalculatorViewModel yet, and it reads
     * apiService, so injection in onAttach must happen before the first access.
     */
    val viewModel by lazy {
        ViewModelProviders
            .of(requireActivity(), BaseViewModelFactory {
                CalculatorViewModel(
                    calculatorInteractor(apiService)
                )
            })
            .get(CalculatorViewModel::class.java)
    }

    private lateinit var mapFragment: SupportMapFragment
    private var googleMap: GoogleMap? = null
    private var clusterManager: ClusterManager<Cluster>? = null

    /**
     * If netComponent is null, nothing is injected and apiService stays uninitialized, so creating
     * the view model would throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        (requireActivity().application as MyApp).netComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomRouteFragmentBinding.inflate(inflater)

        // The cast assumes the inflated layout holds a SupportMapFragment under this id in the
        // child manager; otherwise it throws.
        mapFragment =
            childFragmentManager.findFragmentById(R.id.map_calculator) as SupportMapFragment

        // onMapReady runs later, so googleMap and clusterManager stay null until then, which is
        // why the map calls are null-safe.
        mapFragment.getMapAsync(this)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            toolbar.title = "\u041a\u0430\u043b\u044c\u0443\u043b\u044f\u0442\u043e\u0440 \u0442\u043e\u043f\u043b\u0438\u0432\u0430"
            toolbar.setNavigationIcon(R.drawable.ic_arrow)
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        }

        viewModel.calculateInfo.observe(viewLifecycleOwner) {
            binding.apply {
                textViewDistance.text = it.distance
                textViewAmount.text = it.amount
                textViewValue.text = it.value
                textViewTime.text = it.time
            }
        }
    }

    /**
     * A one-point list puts both markers on the same spot. An empty list adds an empty polyline
     * but no markers and no camera move.
     */
    private fun setPolyline(polyLines: List<LatLng>) {
        googleMap?.addPolyline(PolylineOptions().addAll(polyLines))

        if(polyLines.isNotEmpty()){
            googleMap?.addMarker(
                MarkerOptions().position(polyLines[0]).icon(
                    getDescriptor(R.drawable.ic_start_marker)
                )
            )
            googleMap?.addMarker(
                MarkerOptions().position(polyLines[polyLines.size - 1])
                    .icon(
                        getDescriptor(R.drawable.ic_end_marker)
                    )
            )
        }

        // The guard is needed because LatLngBounds.Builder.build throws when no point was
        // included.
        if (polyLines.isNotEmpty()) showTravelDirections(createDirectionBounds(polyLines))
    }

    /**
     * The observers are registered only here, so route and cluster data are drawn only after the
     * map exists.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map

        clusterManager = ClusterManager<Cluster>(
            requireActivity(),
            map
        )
        // On each camera idle the cluster manager regroups its items for the new zoom level.
        map.setOnCameraIdleListener(clusterManager)

        clusterManager?.setAnimation(true)
        val renderer = CustomClusterRenderer(this, map, clusterManager)
        clusterManager?.renderer = renderer

        viewModel.polyLines.observe(viewLifecycleOwner) { polyLines ->
            setPolyline(polyLines)
        }

        viewModel.clusters.observe(viewLifecycleOwner) {
            fillPoints(it)
        }
    }

    /**
     * New items join those already held; cluster() then regroups and redraws them all.
     */
    private fun fillPoints(clusters: List<Cluster>) {
        clusterManager?.addItems(clusters)
        googleMap?.setOnCameraIdleListener(clusterManager)
        clusterManager?.cluster()
    }

    /**
     * The map is looked up through the parent manager here, not the child one used in
     * onCreateView. A null result skips removal, and a failed lookup or removal is logged. Then
     * any fragment tagged "RouteBottomFragment" is removed as well.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            val fragment =
                requireFragmentManager().findFragmentById(R.id.map_calculator) as SupportMapFragment?
            if (fragment != null) {
                requireFragmentManager().beginTransaction().remove(fragment).commit()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

        val fragment =
            requireFragmentManager().findFragmentByTag("RouteBottomFragment") as RouteBottomFragment?
        if (fragment != null) {
            requireFragmentManager().beginTransaction().remove(fragment).commit()
        }
    }

    private fun createDirectionBounds(polyLines: List<LatLng>): LatLngBounds {
        val builder = LatLngBounds.Builder()

        for (polyline in polyLines)
            builder.include(polyline)

        return builder.build()
    }

    private fun showTravelDirections(mapBounds: LatLngBounds) {
        // 200 pixels of padding are kept on every side between the route bounds and the map edge.
        val padding = 200
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(mapBounds, padding)
        googleMap?.animateCamera(cameraUpdate)
    }

    /**
     * Rasterizes a vector drawable at its intrinsic size for use as a marker icon. For example, a
     * 48 by 48 drawable gives a 48 by 48 ARGB_8888 bitmap of 9216 bytes. createBitmap throws if
     * either intrinsic size is zero or negative.
     */
    private fun getDescriptor(@DrawableRes id: Int): BitmapDescriptor {
        val vectorDrawable = vectorDrawable(requireContext(), id)
        vectorDrawable.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
