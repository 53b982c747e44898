/*
 * Runs a camera QR scanner that asks for camera permission, passes decoded text to a MainViewModel
 * shared with the host activity, and reacts to its events with toasts, purchase screens or
 * tutorial text. The view model is built lazily, first in observeEvents, after onAttach has run
 * the injection that supplies apiService. The isScanning flag is shared by handleResult, the event
 * observer and onPause, so that one scan is handled at a time until a message event or a pause
 * clears it. The camera starts in onResume and again once permission is granted, and it stops in
 * onPause.
 */
package com.obtelix.flashpay.ui.main.qr

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.request.PermissionRequest
import com.obtelix.flashpay.R
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.databinding.FragmentQrScannerBinding
import com.obtelix.flashpay.domain.auth.authorizationInteractor
import com.obtelix.flashpay.domain.carwash.carWashInteractor
import com.obtelix.flashpay.domain.notification.pushInteractor
import com.obtelix.flashpay.domain.profile.profileInteractor
import com.obtelix.flashpay.domain.station.stationInteractor
import com.obtelix.flashpay.domain.enums.StationType
import com.obtelix.flashpay.metrica.OnBoardingEvent
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.ui.main.MainViewModel
import com.obtelix.flashpay.ui.purchase.carwash.CarWashActivity
import com.obtelix.flashpay.ui.purchase.gas.OrderGasActivity
import com.obtelix.flashpay.ui.utils.toast
import com.google.zxing.Result
import javax.inject.Inject
import me.dm7.barcodescanner.zxing.ZXingScannerView

class QrCodeFragment : Fragment(), ZXingScannerView.ResultHandler {

    @Inject
    lateinit var apiService: ApiService

    /**
     * Scoped to requireActivity(), so the activity and its other fragments can share this
     * instance. The factory lambda builds every interactor from the injected apiService and runs
     * only when the store has no MainViewModel yet.
     */
    private val viewModel: MainViewModel by lazy {
        ViewModelProviders.of(
            requireActivity(),
            BaseViewModelFactory {
                MainViewModel(
                    application = requireActivity().application,
                    profileInteractor = profileInteractor(apiService),
                    stationInteractor = stationInteractor(apiService),
                    pushInteractor = pushInteractor(apiService),
                    carWashInteractor = carWashInteractor(apiService),
                    authorizationInteractor = authorizationInteractor(apiService)
                )
            }
        ).get(MainViewModel::class.java)
    }

    /**
     * True while a decoded text is being handled. Only a QrCodeMessage event or onPause sets it
     * back to false.
     */
    private var isScanning = false

    lateinit var binding: FragmentQrScannerBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (requireActivity().application as MyApp)
            .netComponent
            ?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in a field because later callbacks and the observer use its views.
        binding = FragmentQrScannerBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEvents()

        // A tap here sends the camera permission request again, for example after an earlier
        // denial.
        binding.flButtonAccess.setOnClickListener { checkCameraPermission() }
    }

    override fun onStart() {
        super.onStart()
        // The check runs each time the fragment starts, so a permission granted while away hides
        // the placeholder on return.
        checkCameraPermission()
    }

    override fun onResume() {
        super.onResume()
        // The handler is set before the camera starts, so decoded codes reach handleResult.
        binding.zxingview.setResultHandler(this)
        binding.zxingview.startCamera()
    }

    override fun onPause() {
        super.onPause()
        binding.zxingview.stopCamera()
        // Clearing the flag lets the first code after returning go through.
        isScanning = false
    }

    private fun observeEvents() {
        viewModel.qrCodeEvents
            .observe(viewLifecycleOwner) {
                when (it) {
                    is QrCodeEvents.QrCodeMessage -> {
                        toast(getString(it.messageId))
                        // Re-opens scanning after an error message so that the next decoded code
                        // is sent to the view model.
                        isScanning = false
                    }
                    is QrCodeEvents.OpenOrderGasActivity -> {
                        startActivity(
                            OrderGasActivity.args(requireContext(), it.stationId, it.columnId)
                        )
                    }
                    is QrCodeEvents.OpenCarWashActivity -> {
                        startActivity(
                            CarWashActivity.args(
                                requireContext(),
                                it.model,
                                it.priceModel
                            )
                        )
                    }
                    is QrCodeEvents.OnDisplayedTypeChanged -> {
                        // Each StationType, CarWash or Fuel, selects its own tutorial string.
                        binding.tvQrScannerTutorial.text = when (it.type) {
                            StationType.CarWash -> getString(
                                R.string.qr_code_scanner_car_wash_tutorial
                            )
                            StationType.Fuel -> getString(R.string.qr_code_scanner_fuel_tutorial)
                        }
                    }
                }
            }
    }

    private fun checkCameraPermission() {
        // Each call builds a new request that asks for the CAMERA permission only.
        val request = permissionsBuilder(Manifest.permission.CAMERA).build()
        // The listener handles a single result and then unregisters itself
        request.addListener(object : PermissionRequest.Listener {
            override fun onPermissionsResult(result: List<PermissionStatus>) {
                if (result.allGranted()) {
                    OnBoardingEvent().reportCameraAllowed()
                    // Granting permission also starts the camera here, as a result may arrive
                    // after onResume has already run.
                    binding.zxingview.setResultHandler(this@QrCodeFragment)
                    binding.zxingview.startCamera()
                    binding.placeholderNotAccess.visibility = View.GONE
                } else {
                    binding.placeholderNotAccess.visibility = View.VISIBLE
                }
                request.removeListener(this)
            }
        })
        request.send()
    }

    override fun handleResult(rawResult: Result) {
        // The preview is resumed on every result so that frames keep decoding. While isScanning is
        // true, further results are dropped, so a code held in view is sent only once.
        binding.zxingview.resumeCameraPreview(this)
        if (!isScanning) {
            isScanning = true
            viewModel.handleQr(rawResult.text)
        }
    }

    companion object {
        fun newInstance(): QrCodeFragment {
            return QrCodeFragment()
        }
    }
}
