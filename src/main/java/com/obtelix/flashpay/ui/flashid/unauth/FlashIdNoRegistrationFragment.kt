/*
 * Shows the screen for users without a registration. The connect button asks for camera
 * permission; when it is granted, the screen logs a registration event and navigates to the scan
 * destination. A second button logs an instruction event and opens an external video link.
 * Injection in onAttach fills apiService, which the lazily built view model depends on, so the
 * view model must not be read before the fragment is attached. The toolbar back arrow closes the
 * whole host activity instead of popping the navigation stack.
 */
package com.obtelix.flashpay.ui.flashid.unauth

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.request.PermissionRequest
import com.obtelix.flashpay.R
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.databinding.FragmentFlashidNoRegBinding
import com.obtelix.flashpay.domain.flashid.flashIdInteractor
import com.obtelix.flashpay.domain.profile.profileInteractor
import com.obtelix.flashpay.metrica.FlashIDRegistrationEvent
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.tools.openLink
import com.obtelix.flashpay.ui.common.dialog.StylishDialog
import com.obtelix.flashpay.ui.flashid.FlashIdViewModel
import com.obtelix.flashpay.ui.utils.autoCleaned
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener
import javax.inject.Inject

// по кнопке btnConnect после получения доступа к камере осуществляется
// переход на scanFragment
class FlashIdNoRegistrationFragment : Fragment() {

    /**
     * Filled from netComponent in onAttach; only the view-model factory below reads it.
     */
    @Inject
    lateinit var apiService: ApiService

    private var binding by autoCleaned<FragmentFlashidNoRegBinding>()

    /**
     * Scoped to the activity, so every fragment that asks the same activity for FlashIdViewModel
     * shares this instance. The factory lambda runs only if no instance exists yet, and it reads
     * apiService, which must already be injected by then.
     */
    val viewModel by lazy {
        ViewModelProviders.of(
            requireActivity(),
            BaseViewModelFactory {
                FlashIdViewModel(profileInteractor(apiService), flashIdInteractor(apiService))
            }
        )[FlashIdViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        // Injection runs right after super.onAttach, before onCreateView, so apiService is set
        // before any view code can touch viewModel.
        super.onAttach(context)
        (requireActivity().application as MyApp).netComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the root's layout params from XML are not resolved against
        // the container.
        binding = FragmentFlashidNoRegBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = binding.toolbar
        toolbar.setNavigationIcon(R.drawable.ic_arrow)
        toolbar.setNavigationOnClickListener {
            // Finishes the host activity rather than navigating back, which leaves the whole flow
            // at once.
            requireActivity().finish()
        }
        binding.btnConnect.setOnSingleClickListener {

            // A new request is built on every click and holds only the camera permission, so
            // allGranted below means exactly that camera access was given.
            val request =
                permissionsBuilder(Manifest.permission.CAMERA)
                    .build()
            request.addListener(object : PermissionRequest.Listener {
                override fun onPermissionsResult(result: List<PermissionStatus>) {
                    if (result.allGranted()) {
                        // The event is reported before navigating, and only on the granted path.
                        FlashIDRegistrationEvent().reportFlashIdRegister()
                        findNavController().navigate(R.id.scanFragment)
                    } else {
                        // On refusal only a dialog is shown; the user stays on this screen, and
                        // pressing the button again builds a fresh request.
                        StylishDialog(requireContext(), "Внимание", "Чтобы пройти регистрация, необходимо дать доступ к камере", R.string.label_ok, R.string.label_not_now, true).show()
                    }
                    // Detaches this listener after its one result, so the request no longer calls
                    // back into this fragment.
                    request.removeListener(this)
                }
            })

            request.send()
        }
        binding.btnHowWork.setOnClickListener {
            FlashIDRegistrationEvent().reportFlashIdInstructionMainOpen()
            requireActivity().openLink("https://youtu.be/TpU0QPz7KzU")
        }
    }
}
