/*
 * Screen where the user enters a 4-digit code to change the password. Digits reach pinEntry
 * through the custom keyboard's wrapper. A complete code enables the send button and is stored on
 * the shared RecoveryPasswordViewModel. Sending the code and asking for it again are left to that
 * view model, whose event stream drives the progress overlay, toasts and the move to the
 * password-entry screen. Injection in onAttach must happen before the view model is first read,
 * because its factory needs apiService.
 */
package com.obtelix.flashpay.ui.settings.recovery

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
import com.obtelix.flashpay.domain.recovery.recoveryInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.tools.Utils
import com.obtelix.flashpay.ui.custom.KeyboardView
import com.obtelix.flashpay.ui.unauth.recoverypassword.RecoveryPasswordEvent
import com.obtelix.flashpay.ui.unauth.recoverypassword.RecoveryPasswordViewModel
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener
import com.obtelix.flashpay.ui.utils.toast
import com.obtelix.flashpay.ui.utils.vectorDrawable
import javax.inject.Inject

class ChangePasswordEnterCodeFragment : Fragment() {

    @Inject
    lateinit var apiService: ApiService

    lateinit var binding: FragmentEnterCodeBinding

    /**
     * Scoped to the activity, not the fragment, so other fragments that request it from the same
     * activity share this instance and its code value. The factory lambda runs only when no
     * instance exists yet.
     */
    val viewModel: RecoveryPasswordViewModel by lazy {
        ViewModelProviders.of(requireActivity(), BaseViewModelFactory {
            RecoveryPasswordViewModel(
                recoveryInteractor(apiService)
            )
        })[RecoveryPasswordViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as MyApp).netComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEnterCodeBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textViewTitle.text = "Изменение пароля"
        // Lets keyboardView read, replace and clear the PIN field's content.
        binding.keyboardView.setPasswordWrapper(object : KeyboardView.PasswordWrapper {

            override fun getText(): Editable {
                // The !! throws if the field has no Editable.
                return binding.pinEntry.text!!
            }

            override fun setText(text: String) {
                binding.pinEntry.setText(text)
            }

            override fun clearText() {
                binding.pinEntry.clearText()
            }
        })

        // Only a code of exactly 4 characters is stored and unlocks the button. Any other length
        // switches to the secondary style and disables the button, but leaves the previously
        // stored code in the view model.
        binding.pinEntry.setOnPinEnteredListener { pinView ->
            if (pinView.length == 4) {
                binding.btnSendCode.isEnabled = true
                binding.btnSendCode.background =
                    requireContext().vectorDrawable(R.drawable.action_button)
                viewModel.code = pinView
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
        // OpenEnterCode, FinishRecovery and ButtonState are received but do nothing on this
        // screen. Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.event.observe(viewLifecycleOwner) { event ->
            when (event) {
                is RecoveryPasswordEvent.LoadingState -> {
                    binding.progressId.root.isVisible = event.isLoading
                }

                RecoveryPasswordEvent.OpenEnterCode -> {}
                is RecoveryPasswordEvent.Message -> {
                    toast(this, event.text)
                }

                RecoveryPasswordEvent.OpenEnterPassword -> {
                    openEnterPassword()
                }

                RecoveryPasswordEvent.FinishRecovery -> {}
                is RecoveryPasswordEvent.ButtonState -> {}
            }
        }
    }

    /**
     * Hides the soft keyboard each time the screen resumes, since digits come in through
     * keyboardView.
     */
    override fun onResume() {
        super.onResume()
        Utils.hideKeyboard(binding.pinEntry)
    }

    private fun openEnterPassword() {
        // The keyboard is hidden before navigating so it does not stay open on the next screen.
        Utils.hideKeyboard(binding.pinEntry)
        findNavController().navigate(R.id.changePasswordEnterPassword)
    }
}
