/*
 * Shows stations as clustered markers on a Google map, centres the camera on the user once, and
 * sends marker taps to a fuel details dialog or a car-wash screen. After injection in onAttach,
 * onViewCreated wires the buttons, asks for location permission, observes location and cluster
 * state, and requests the map asynchronously. onMapReady then builds the cluster manager and
 * renderer that fillPoints draws with. Until the map and manager both exist, fillPoints draws
 * nothing. The location observer and onMapReady share setMyLocation, so only whichever runs first
 * after a location fix arrives moves the camera to the user.
 */
package com.obtelix.flashpay.ui.main.map

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.request.PermissionRequest
import com.obtelix.flashpay.R
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.databinding.FragmentMapBinding
import com.obtelix.flashpay.domain.ThemeInteractor
import com.obtelix.flashpay.domain.auth.authorizationInteractor
import com.obtelix.flashpay.domain.carwash.carWashInteractor
import com.obtelix.flashpay.domain.notification.pushInteractor
import com.obtelix.flashpay.domain.profile.profileInteractor
import com.obtelix.flashpay.domain.station.stationInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.tools.GpsUtils
import com.obtelix.flashpay.ui.main.MainEvents
import com.obtelix.flashpay.ui.main.MainViewModel
import com.obtelix.flashpay.ui.main.detail.DetailsGasFragment
import com.obtelix.flashpay.ui.main.list.StationListFragment
import com.obtelix.flashpay.ui.main.map.model.Cluster
import com.obtelix.flashpay.ui.purchase.carwash.CarWashActivity
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.ClusterManager
import timber.log.Timber
import javax.inject.Inject

class MapFragment :
    Fragment(),
    OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener,
    GoogleMap.OnCameraIdleListener,
    StationListFragment.OnStationClickListener {

    /**
     * Must be injected in onAttach before either lazy view model is first read, because both
     * factory lambdas pass it to the interactors.
     */
    @Inject
    lateinit var apiService: ApiService

    /**
     * Scoped to the activity, so the factory lambda only runs when the activity has no
     * MapViewModel2 yet; otherwise the existing instance is reused.
     */
    val viewModel: MapViewModel2 by lazy {
        ViewModelProviders
            .of(requireActivity(), BaseViewModelFactory {
                MapViewModel2(
                    requireActivity().application,
                    stationInteractor(apiService),
                    carWashInteractor(apiService)
                )
            })
            .get(MapViewModel2::class.java)
    }

    /**
     * Shares the activity-scoped instance with other screens; this fragment only reads its
     * eventsForMap stream.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProviders
            .of(requireActivity(), BaseViewModelFactory {
                MainViewModel(
                    requireActivity().application,
                    profileInteractor(apiService),
                    stationInteractor(apiService),
                    pushInteractor(apiService),
                    carWashInteractor(apiService),
                    authorizationInteractor(apiService)
                )
            })
            .get(MainViewModel::class.java)
    }

    private lateinit var binding: FragmentMapBinding

    private var mapFragment: SupportMapFragment? = null
    private var clusterManager: ClusterManager<Cluster>? = null
    var googleMap: GoogleMap? = null
    private var option: MapStyleOptions? = null
    /**
     * Set once the camera has moved to the user's position, so later location updates do not keep
     * pulling the camera back.
     */
    private var setMyLocation: Boolean = false

    private val themeInteractor: ThemeInteractor by lazy { ThemeInteractor(requireContext()) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as MyApp).netComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMapBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonListStations.setOnSingleClickListener { showList() }
        // Does nothing until at least one non-null location has been stored in
        // viewModel.myLocation.
        binding.buttonLocation.setOnSingleClickListener {
            viewModel.myLocation?.let {
                googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(it, 15f))
            }
        }

        // Loaded on every view creation, but onMapReady applies it only when the theme asks for a
        // dark map.
        option = MapStyleOptions.loadRawResourceStyle(
            requireContext(),
            R.raw.style_json
        )

        checkLocationPermission()
        // If a fix arrives before the map is ready, the camera is not moved and setMyLocation
        // stays false, so onMapReady centres on the stored myLocation instead. Every non-null fix
        // still updates myLocation.
        viewModel.getLocationMutableLiveData(requireActivity())?.observe(viewLifecycleOwner) {
            if (!setMyLocation && it != null) {
                googleMap?.let { map ->
                    map.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(it.latitude, it.longitude),
                            15F
                        )
                    )
                    setMyLocation = true
                }
            }
            if (it != null) {
                viewModel.myLocation = LatLng(it.latitude, it.longitude)
            }
        }
        // The nullable cast means a missing map child fragment silently skips getMapAsync, and
        // onMapReady never runs.
        mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)

        GpsUtils(activity).turnGPSOn(null)

        viewModel.viewState.observe(viewLifecycleOwner) {
            renderClusterState(it.clusterState)
        }

        // This can emit before onMapReady. In that case fillPoints finds no clusterManager and
        // those points are not drawn.
        viewModel.loadData()

        // Only a display-type change triggers a reload; all other main events are ignored here.
        mainViewModel.eventsForMap.observe(viewLifecycleOwner) {
            when (it) {
                MainEvents.ChangeDisplayType -> {
                    viewModel.loadData()
                }
                else -> {}
            }
        }

        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is MapEvents.CarWashMarker -> {
                    startActivity(
                        CarWashActivity.args(requireContext(), it.model)
                    )
                }
                is MapEvents.FuelMarker -> {
                    val manager = parentFragmentManager
                    // The tag check stops repeated marker events from stacking a second details
                    // dialog.
                    if (manager.findFragmentByTag(TAG_DETAILS_DIALOG) == null) {
                        DetailsGasFragment.newInstance(it.id).apply {
                            show(manager, TAG_DETAILS_DIALOG)
                        }
                    }
                }
            }
        }
    }

    private fun renderClusterState(state: ClusterState) {
        when (state) {
            // An empty state leaves the markers already on the map untouched.
            ClusterState.Empty -> {
            }
            is ClusterState.Loaded -> {
                fillPoints(state.list)
            }
        }
    }

    private fun fillPoints(clusters: List<Cluster>) {
        clusterManager?.let { manager ->
            googleMap?.let {
                manager.clearItems()
                // clear() also drops every marker drawn by the renderer, so a fresh renderer
                // replaces it. The items are then re-added and re-clustered from scratch.
                it.clear()
                manager.renderer = CustomClusterRenderer(this, it, manager)
                manager.addItems(clusters)
                // Re-registers the manager as the camera-idle listener, so zoom and pan changes
                // re-cluster the new items.
                it.setOnCameraIdleListener(manager)
                manager.cluster()
            }
        }
    }

    internal fun showStation(id: String) {
        viewModel.handleStationId(id)
    }

    private fun showList() {
        val manager = parentFragmentManager
        // Returns early so a second tap does not open a duplicate list dialog.
        if (manager.findFragmentByTag(TAG_STATION_LIST_DIALOG) != null) return
        StationListFragment().apply {
            // Makes this fragment the list's target so the list can call onStationClick. The
            // request code is not read in this class.
            setTargetFragment(this@MapFragment, 123)
            show(manager, TAG_STATION_LIST_DIALOG)
        }
    }

    override fun onMapReady(googleMapIn: GoogleMap) {
        googleMap = googleMapIn

        try {
            if (themeInteractor.getTheme().useDarkMap) {
                val success = googleMapIn.setMapStyle(
                    option
                )
                // setMapStyle returns false when the style JSON cannot be parsed. The map then
                // keeps its default look.
                if (!success) {
                    Timber.e("Style parsing failed.")
                }
            }
        } catch (e: Resources.NotFoundException) {
            Timber.e("Can't find style. Error: ")
        }

        val uiSettings = googleMapIn.uiSettings
        uiSettings.isMapToolbarEnabled = false
        uiSettings.isMyLocationButtonEnabled = false
        uiSettings.isCompassEnabled = false

        googleMapIn.setOnMarkerClickListener(this)

        // A new manager and renderer are built on each map-ready call, so fillPoints always works
        // against the current map.
        clusterManager = ClusterManager(requireActivity(), googleMapIn)
        googleMapIn.setOnCameraIdleListener(clusterManager)
        clusterManager?.setAnimation(true)
        val renderer = CustomClusterRenderer(this, googleMapIn, clusterManager)
        clusterManager?.renderer = renderer

        // If permission is granted only later, the listener in checkLocationPermission turns the
        // location layer on instead.
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            googleMapIn.isMyLocationEnabled = true
        }

        // A fixed starting view at zoom 14, shown until a user location is known.
        googleMapIn.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(47.241936, 39.688222), 14f
            )
        )
        // Covers the case where a location fix came in before the map was ready.
        viewModel.myLocation?.let {
            if (!setMyLocation) {
                googleMapIn.animateCamera(CameraUpdateFactory.newLatLngZoom(it, 15f))
                setMyLocation = true
            }
        }
    }

    private fun checkLocationPermission() {
        permissionsBuilder(ACCESS_FINE_LOCATION).build().also { request ->
            request.addListener(object : PermissionRequest.Listener {
                override fun onPermissionsResult(result: List<PermissionStatus>) {
                    if (result.allGranted()) {
                        googleMap?.let {
                            it.isMyLocationEnabled = true
                        }
                    }
                    // Removing the listener after the first result means each request is handled
                    // only once.
                    request.removeListener(this)
                }
            })
            request.send()
        }
    }

    /**
     * Zooms to the tapped marker, then passes the marker's snippet to showStation as a station id
     * once the 400 ms animation finishes. If another camera move cancels the animation, nothing
     * opens. Returning true consumes the click, so the map's default info window and centring do
     * not run.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(marker.position, 13f),
            400,
            object : GoogleMap.CancelableCallback {
                override fun onFinish() {
                    val id: String? = marker.snippet
                    if (id != null) {
                        showStation(id)
                    }
                }

                override fun onCancel() {}
            }
        )
        return true
    }

    /**
     * Called back by the station list. It only moves the camera to level 13 over 400 ms, without
     * opening details.
     */
    override fun onStationClick(latLng: LatLng) {
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13f), 400, null)
    }

    override fun onCameraIdle() {}

    companion object {
        /**
         * Tags used in parentFragmentManager to check whether each dialog is already shown.
         */
        private const val TAG_DETAILS_DIALOG = "DetailsGasFragment"
        private const val TAG_STATION_LIST_DIALOG = "StationListFragment"
    }
}
