/*
 * Lets the user enter a four-digit password recovery code through a custom KeyboardView that
 * writes into the pin field. A RecoveryPasswordViewModel shared with the host activity stores the
 * code, and its checkCode and requestCodeAgain methods are triggered by the two buttons. The
 * fragment observes the view model's events to toggle the progress overlay, show toasts, or
 * navigate to the new-password screen.
 */
package com.obtelix.flashpay.ui.unauth.recoverypassword

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener
import com.obtelix.flashpay.ui.utils.toast
import com.obtelix.flashpay.ui.utils.tryBlock
import com.obtelix.flashpay.ui.utils.vectorDrawable
import javax.inject.Inject

class RecoveryPasswordEnterCodeFragment : Fragment() {
    lateinit var binding: FragmentEnterCodeBinding

    @Inject
    lateinit var apiService: ApiService

    /**
     * Scoped to requireActivity, so every fragment of the recovery flow in the same activity gets
     * one instance; the factory runs only when none exists yet, and it needs apiService, which is
     * injected in onAttach.
     */
    val viewModel: RecoveryPasswordViewModel by lazy {
        ViewModelProviders.of(
            requireActivity(),
            BaseViewModelFactory {
                RecoveryPasswordViewModel(
                    recoveryInteractor(apiService)
                )
            }
        ).get(RecoveryPasswordViewModel::class.java)
    }

    /**
     * Injection must happen before onViewCreated first touches viewModel; if netComponent is null,
     * apiService stays uninitialized and building the view model throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ((requireActivity().application) as MyApp).netComponent?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEnterCodeBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textViewTitle.text = "Восстановление пароля"
        // Lets the custom keyboard read, replace and clear the pin field without holding a
        // reference to the view itself.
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

        // Lengths other than four disable the button; viewModel.code is only written when there
        // are four characters, so it keeps the last full entry.
        binding.pinEntry.setOnPinEnteredListener { text ->
            if (text.length == 4) {
                binding.btnSendCode.isEnabled = true
                tryBlock { binding.btnSendCode.background = vectorDrawable(requireContext(), R.drawable.action_button) }
                viewModel.code = text
            } else {
                tryBlock {
                    binding.btnSendCode.background =
                        vectorDrawable(requireContext(), R.drawable.action_secondary_button)
                }
                binding.btnSendCode.isEnabled = false
            }
        }

        binding.btnSendCode.setOnSingleClickListener {
            viewModel.checkCode()
        }

        binding.tvGetCodeAgain.setOnSingleClickListener {
            viewModel.requestCodeAgain()
        }

        // Observed with viewLifecycleOwner so updates stop with the view; OpenEnterCode,
        // FinishRecovery and ButtonState cause no action on this screen.
        viewModel.event.observe(viewLifecycleOwner) {
            when (it) {
                is RecoveryPasswordEvent.LoadingState -> binding.progressId.root.visibility =
                    if (it.isLoading) View.VISIBLE else View.GONE
                RecoveryPasswordEvent.OpenEnterCode -> {}
                is RecoveryPasswordEvent.Message -> toast(this, it.text)
                RecoveryPasswordEvent.OpenEnterPassword -> openEnterPassword()
                RecoveryPasswordEvent.FinishRecovery -> {}
                is RecoveryPasswordEvent.ButtonState -> {

                }
            }
        }
    }

    /**
     * Hides the soft keyboard each time the screen resumes, since digits are entered through the
     * on-screen KeyboardView.
     */
    override fun onResume() {
        super.onResume()
        Utils.hideKeyboard(binding.pinEntry)
    }

    private fun openEnterPassword() {
        Utils.hideKeyboard(binding.pinEntry)
        findNavController().navigate(R.id.recoveryPasswordEnterPasswordFragment)
    }
}
