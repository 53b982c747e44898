/*
 * Login screen that collects a phone and password, runs a captcha check and passes the result to
 * an activity-scoped AuthViewModel, whose events drive toasts, the progress overlay, keyboard
 * hiding and navigation. Field injection in onAttach must come before the lazy viewModel is first
 * read, because its factory builds the interactor from the injected service. Each keystroke copies
 * the field text into the ViewModel, so login always sees the latest input. The enter button
 * brackets captcha verification with onCaptchaVerificationStarted and onCaptchaVerificationEnded,
 * and onResume also ends it.
 */
package com.obtelix.flashpay.ui.authorization

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.obtelix.flashpay.R
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.databinding.FragmentAuthorizationBinding
import com.obtelix.flashpay.domain.auth.authorizationInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.tools.Utils
import com.obtelix.flashpay.tools.captcha.CaptchaProvider
import com.obtelix.flashpay.tools.captcha.verifyUserAndRun
import com.obtelix.flashpay.tools.vendor.VendorLocator
import com.obtelix.flashpay.ui.utils.autoCleaned
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener
import com.obtelix.flashpay.ui.utils.toast
import javax.inject.Inject

class AuthFragment : Fragment() {
    /**
     * Set by netComponent in onAttach; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var service: ApiService

    private var binding: FragmentAuthorizationBinding by autoCleaned()

    /**
     * Scoped to the activity, so every fragment in it that asks for AuthViewModel gets this same
     * instance and its state.
     */
    val viewModel by lazy {
        ViewModelProviders.of(
            requireActivity(),
            BaseViewModelFactory { AuthViewModel(requireActivity().application, authorizationInteractor(service)) }
        ).get(AuthViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Ends the verification state when the screen returns to the foreground, so it cannot stay
        // stuck after the captcha flow leaves the screen.
        viewModel.onCaptchaVerificationEnded()
    }

    override fun onAttach(context: Context) {
        // If netComponent is null the call is skipped and service stays uninitialized.
        super.onAttach(context)
        (requireActivity().application as MyApp).netComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAuthorizationBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view's lifecycle owner, so events stop arriving once the view is
        // destroyed and binding is no longer used.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is AuthorizationEvents.Message -> toast(event.text)
                is AuthorizationEvents.LoadingState -> binding.progressId.root.visibility = if (event.isLoading) View.VISIBLE else View.GONE
                is AuthorizationEvents.EnterSmsCode -> handleEnterSmsCodeEvent()
                // Object events are matched by equality rather than by type.
                AuthorizationEvents.Authorization -> auth()
                AuthorizationEvents.ToPrivacy -> openOffer()
                AuthorizationEvents.HideKeyboard -> { Utils.hideKeyboard(binding.root) }
                AuthorizationEvents.ToOfflineMode -> {}
                else -> {}
            }
        }
        binding.textViewRestore.setOnSingleClickListener {
            Utils.hideKeyboard(binding.root)
            openRecoveryPassword()
        }
        binding.buttonEnter.setOnSingleClickListener {
            Utils.hideKeyboard(binding.root)
            // Marks verification as running before the captcha flow starts.
            viewModel.onCaptchaVerificationStarted()
            // The same vendor picks the captcha provider and is passed to login.
            val vendor = VendorLocator.getServicesType(requireContext())
            // The first callback gets the verification data and starts login; the other two only
            // end the verification state.
            verifyUserAndRun(
                this,
                CaptchaProvider.getInstance(vendor),
                { data -> viewModel.login(data, vendor) },
                { e ->
                    viewModel.onCaptchaVerificationEnded()
                    toast(requireContext().getString(R.string.captcha_token_error))
                },
                {
                    viewModel.onCaptchaVerificationEnded()
                }
            )
        }
        binding.textViewRegistration.setOnSingleClickListener {
            Utils.hideKeyboard(binding.root)
            openRegistration()
            // Reported after navigation has been requested.
            viewModel.eventRegStart()
        }
        binding.editTextLogin.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Overwrites the ViewModel's phone with the full current text on every change.
                viewModel.phone = s.toString()
            }
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
        binding.editTextPassword.addTextChangedListener(object : TextWatcher{
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.password = s.toString()
            }
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
    }

    private fun auth() {
        // finish() only asks the activity to close, so the next line still runs and navigates
        // while it is finishing.
        requireActivity().finish()
        findNavController().navigate(R.id.welcomeActivity)
    }

    private fun openOffer() {
        findNavController().navigate(R.id.offerFragment)
    }

    private fun openRecoveryPassword() {
        findNavController().navigate(R.id.recoveryPasswordEnterPhoneFragment)
    }

    private fun openRegistration() {
        findNavController().navigate(R.id.registrationEnterPhoneFragment)
    }

    private fun handleEnterSmsCodeEvent() {
        findNavController().navigate(R.id.authorizationEnterCodeFragment)
    }
}
