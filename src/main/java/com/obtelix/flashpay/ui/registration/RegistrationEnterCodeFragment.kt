/*
 * Drives the registration step where the user types a four-character confirmation code on an
 * on-screen keypad. Keypad input reaches pinEntry through a wrapper. A complete code enables the
 * send button and is stored on an activity-scoped RegistrationViewModel, which also checks the
 * code and resends it. The fragment answers the view model's events by moving to the password or
 * profile step, showing a toast, or toggling the progress overlay. apiService must be injected in
 * onAttach before viewModel is first read, because the lazy factory passes it to all three
 * interactors.
 */
package com.obtelix.flashpay.ui.registration

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.obtelix.flashpay.R
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.databinding.FragmentEnterCodeBinding
import com.obtelix.flashpay.domain.auth.authorizationInteractor
import com.obtelix.flashpay.domain.profile.profileInteractor
import com.obtelix.flashpay.domain.registration.registrationInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.tools.Utils
import com.obtelix.flashpay.ui.custom.KeyboardView
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener
import com.obtelix.flashpay.ui.utils.toast
import com.obtelix.flashpay.ui.utils.vectorDrawable
import javax.inject.Inject

class RegistrationEnterCodeFragment : Fragment() {
    @Inject
    lateinit var apiService: ApiService
    lateinit var binding: FragmentEnterCodeBinding

    /**
     * Scoped to the activity, not this fragment, so other registration fragments in the same
     * activity get this same instance and its fields. The factory lambda runs only when no
     * instance exists yet. Since it is lazy, it is first built in onViewCreated, after onAttach
     * has run.
     */
    val viewModel by lazy {
        ViewModelProviders.of(
            requireActivity(), BaseViewModelFactory {
                RegistrationViewModel(
                    registrationInteractor(apiService),
                    authorizationInteractor(apiService),
                    profileInteractor(apiService)
                )
            }
        )[RegistrationViewModel::class.java]
    }

    /**
     * Injecting here puts apiService in place before the viewModel factory can read it. If
     * netComponent is null, the safe call skips injection, and the later read of the lateinit
     * field throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as MyApp).netComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEnterCodeBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textViewTitle.text = "Регистрация"

        // Bridges the custom keypad to the pin field, so keypad presses read, replace or clear
        // pinEntry's text.
        binding.keyboardView.setPasswordWrapper(object : KeyboardView.PasswordWrapper {

            override fun getText(): Editable? {
                return binding.pinEntry.text
            }

            override fun setText(text: String) {
                binding.pinEntry.setText(text)
            }

            override fun clearText() {
                binding.pinEntry.clearText()
            }
        })
        // Only a 4-character entry enables the button and stores the code. With 3 characters the
        // button is greyed out and disabled, and viewModel.code keeps whatever it held before.
        binding.pinEntry.setOnPinEnteredListener { str ->
            if (str.length == 4) {
                binding.btnSendCode.isEnabled = true
                binding.btnSendCode.background =
                    requireContext().vectorDrawable(R.drawable.action_button)
                viewModel.code = str
            } else {
                binding.btnSendCode.background =
                    requireContext().vectorDrawable(R.drawable.action_secondary_button)
                binding.btnSendCode.isEnabled = false
            }
        }
        binding.btnSendCode.setOnSingleClickListener {
            viewModel.checkCode()
        }
        binding.tvGetCodeAgain.setOnSingleClickListener {
            viewModel.requestCodeAgain()
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is not touched afterwards. Event kinds not listed, such as ButtonState, fall into the
        // empty else.
        viewModel.event.observe(viewLifecycleOwner) { events ->
            when (events) {
                RegistrationEvents.OpenEnterProfile -> openEnterProfile()
                RegistrationEvents.OpenEnterPassword -> openEnterPassword()
                is RegistrationEvents.Message -> {
                    toast(events.text)
                }
                is RegistrationEvents.LoadingState -> {
                    binding.progressId.root.isVisible = events.isLoading
                }
                else -> {}
            }
        }
    }

    private fun openEnterPassword() {
        Utils.hideKeyboard(binding.pinEntry)
        findNavController().navigate(
            R.id.registrationEnterPasswordFragment
        )
    }

    private fun openEnterProfile() {
        findNavController().navigate(
            R.id.registrationEnterProfileFragment
        )
    }

    override fun onResume() {
        super.onResume()
        // Hides the system keyboard each time the screen resumes, since input comes from the
        // on-screen keypad.
        Utils.hideKeyboard(binding.pinEntry)
    }
}
