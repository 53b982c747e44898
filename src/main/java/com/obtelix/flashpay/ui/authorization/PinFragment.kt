/*
 * PIN login screen: a custom keyboard view passes the entered text, four indicator circles mirror
 * its length, and at four characters the PIN goes to the view model for login. The view model
 * replies with events, observed against the view lifecycle, that toggle a progress overlay, show
 * toasts, hide the keyboard, open a recovery-code dialog or navigate away. Injection in onAttach
 * must run before the lazy view model is first read, because its factory uses the injected
 * service. The fingerprint sensor is prepared on resume when enabled, and the view model is closed
 * on stop.
 */
package com.obtelix.flashpay.ui.authorization

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.obtelix.flashpay.R
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.databinding.FragmentPinBinding
import com.obtelix.flashpay.dialog.DialogRecoveryCode
import com.obtelix.flashpay.domain.auth.authorizationInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.tools.Utils
import com.obtelix.flashpay.ui.EnterActivity
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener
import com.obtelix.flashpay.ui.utils.toast
import com.obtelix.flashpay.ui.utils.vectorDrawable
import javax.inject.Inject

class PinFragment : Fragment() {
    lateinit var binding: FragmentPinBinding

    @Inject
    lateinit var service: ApiService
    /**
     * Built lazily so that the first access happens after onAttach has injected service, which the
     * factory passes to the authorization interactor.
     */
    val viewModel by lazy {
        ViewModelProviders.of(this, BaseViewModelFactory {
            AuthViewModel(requireActivity().application, authorizationInteractor(service))
        }).get(AuthViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as MyApp).netComponent?.inject(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPinBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imgFinger.visibility =
                if (viewModel.useFinger()) View.VISIBLE
                else View.GONE

        // Observing with viewLifecycleOwner stops callbacks that touch binding once the view is
        // destroyed; ToOfflineMode and unmatched events do nothing.
        viewModel.events.observe(viewLifecycleOwner, { event ->
            when (event) {
                is AuthorizationEvents.ToOfflineMode -> {
                }
                is AuthorizationEvents.Authorization -> auth()
                is AuthorizationEvents.Message -> toast(this, event.text)
                is AuthorizationEvents.ToPrivacy -> toOffer()
                is AuthorizationEvents.LoadingState -> binding.progressId.root.visibility =
                        if (event.isLoading) View.VISIBLE else View.GONE
                is AuthorizationEvents.HideKeyboard -> Utils.hideKeyboard(binding.root)
                is AuthorizationEvents.Logout -> refreshApp()
                is AuthorizationEvents.DialogRecoveryCode -> dialogRecoveryCode()
                else -> {}
            }
        })

        // The callback's string is treated by checking as the whole PIN typed so far, not a single
        // digit.
        binding.keyboardView.setPasswordField {
            checking(it)
        }

        binding.textViewRecoveryCode.setOnSingleClickListener {
            viewModel.showDialogRecoveryCode()
        }
    }


    private fun dialogRecoveryCode() {
        DialogRecoveryCode {
            viewModel.toRecoveryCode()
        }.show(childFragmentManager, "DialogRecoveryCode")
    }

    /**
     * Starting EnterActivity and finishing this activity takes the user back to the entry flow
     * without this screen left underneath.
     */
    private fun refreshApp() {
        startActivity(Intent(requireContext(), EnterActivity::class.java))
        requireActivity().finish()
    }

    /**
     * The indicator updates on every change, but login fires only at exactly four characters, so
     * "123" fills three circles and "1234" calls pinLogin.
     */
    private fun checking(text: String) {
        coloring(text.length)

        if (text.length == 4) {
            viewModel.pinLogin(text)
        }
    }

    // Fills the pin indicator circles up to the number of entered digits
    private fun coloring(length: Int) {
        val off = vectorDrawable(requireContext(), R.drawable.pin_circle_empty)
        val on = vectorDrawable(requireContext(), R.drawable.pin_circle)
        // Only the circles at the boundary are touched, which assumes the length moves one step at
        // a time, e.g. going from 3 to 2 turns pin2 on and pin3 off.
        when (length) {
            0 -> {
                binding.pin1.setImageDrawable(off)
            }
            1 -> {
                binding.pin1.setImageDrawable(on)
                binding.pin2.setImageDrawable(off)
            }
            2 -> {
                binding.pin2.setImageDrawable(on)
                binding.pin3.setImageDrawable(off)
            }
            3 -> {
                binding.pin3.setImageDrawable(on)
                binding.pin4.setImageDrawable(off)
            }
            4 -> {
                binding.pin4.setImageDrawable(on)
            }
        }
    }

    private fun auth() {
        // The host activity is finished first, and then navigation goes to the welcomeActivity
        // destination.
        requireActivity().finish()
        findNavController().navigate(R.id.welcomeActivity)
    }

    private fun toOffer() {
        findNavController().navigate(R.id.offerFragment)
    }

    override fun onResume() {
        super.onResume()
        if (viewModel.useFinger()) viewModel.prepareSensor()
    }

    override fun onStop() {
        // Closed before super.onStop, pairing with prepareSensor in onResume.
        viewModel.close()
        super.onStop()
    }
}
