/*
 * Collects a phone number for registration, verifies the user with a captcha, then asks the view
 * model to request a code. Every text change is copied into the view model's phone field. The
 * button runs captcha verification and passes its result, with the detected services type, to
 * requestCode. The view model's events drive the progress overlay, toasts and navigation to the
 * code-entry screen.
 */
package com.obtelix.flashpay.ui.registration

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.obtelix.flashpay.R
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.databinding.FragmentRequestCodeBinding
import com.obtelix.flashpay.domain.auth.authorizationInteractor
import com.obtelix.flashpay.domain.profile.profileInteractor
import com.obtelix.flashpay.domain.registration.registrationInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.tools.Utils
import com.obtelix.flashpay.tools.captcha.CaptchaProvider
import com.obtelix.flashpay.tools.captcha.verifyUserAndRun
import com.obtelix.flashpay.tools.vendor.VendorLocator
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener
import com.obtelix.flashpay.ui.utils.toast
import javax.inject.Inject

class RegistrationEnterPhoneFragment : Fragment() {

    @Inject
    lateinit var apiService: ApiService

    lateinit var binding: FragmentRequestCodeBinding

    /**
     * Built on first access, in onViewCreated, so apiService must already be injected by onAttach.
     * Scoping to the activity keeps the same instance for as long as the activity lives, beyond
     * this fragment's view.
     */
    val viewModel by lazy {
        ViewModelProviders.of(
            requireActivity(),
            BaseViewModelFactory {
                RegistrationViewModel(
                    registrationInteractor(apiService), authorizationInteractor(apiService), profileInteractor(apiService)
                )
            }
        )
            .get(RegistrationViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val mainApplication = requireActivity().application as MyApp
        // netComponent is nullable; when it is null nothing is injected and apiService stays
        // uninitialized.
        mainApplication.netComponent?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRequestCodeBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textViewTitle.text = "Регистрация"

        binding.edPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Copies the full current text on each edit, so the view model always holds the
                // latest number, including an empty string.
                viewModel.phone = binding.edPhoneNumber.text.toString()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.btnGetCode.setOnSingleClickListener {
            // Marks verification as started before the provider is looked up, so every callback
            // below must end it.
            viewModel.onCaptchaVerificationStarted()

            val context = requireContext()
            val servicesType = VendorLocator.getServicesType(context)

            val captchaProvider = CaptchaProvider.getInstance(servicesType)
            // On success the captcha result goes to requestCode. On failure verification ends and
            // an error toast is shown. The third callback only ends verification.
            verifyUserAndRun(
                this, captchaProvider,
                { result -> viewModel.requestCode(result, servicesType) },
                {
                    viewModel.onCaptchaVerificationEnded()
                    toast(requireContext().getString(R.string.captcha_token_error))
                },
                { viewModel.onCaptchaVerificationEnded() }
            )
        }

        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed; event
        // types not listed are ignored.
        viewModel.event.observe(viewLifecycleOwner, Observer {
            when (it) {
                is RegistrationEvents.LoadingState -> {
                    binding.progressId.root.visibility = if (it.isLoading) View.VISIBLE else View.GONE
                }

                is RegistrationEvents.OpenEnterCode -> {
                    toEnterCode()
                }

                is RegistrationEvents.Message -> {
                    toast(it.text)
                }
                else -> {}
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Ends any verification still marked as started whenever this screen becomes active again.
        viewModel.onCaptchaVerificationEnded()
    }

    private fun toEnterCode() {
        // Hides the keyboard before leaving, so it does not stay open over the code-entry screen.
        Utils.hideKeyboard(binding.root)
        findNavController().navigate(R.id.registrationEnterCodeFragment)
    }
}
