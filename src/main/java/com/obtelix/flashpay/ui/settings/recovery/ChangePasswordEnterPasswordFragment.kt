/*
 * Collects a new password twice, submits it, and returns to the home screen once the view model
 * reports the recovery as finished. Text watchers push both fields into a
 * RecoveryPasswordViewModel shared at activity scope. The save button calls recoveryPassword, and
 * all results come back as events that update the progress overlay, toasts and the save button.
 * Injection in onAttach must run before viewModel is first read, because its factory needs
 * apiService.
 */
package com.obtelix.flashpay.ui.settings.recovery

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
import com.obtelix.flashpay.databinding.RecoveryPasswordFragmentBinding
import com.obtelix.flashpay.domain.recovery.recoveryInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.tools.Utils
import com.obtelix.flashpay.ui.unauth.recoverypassword.RecoveryPasswordEvent
import com.obtelix.flashpay.ui.unauth.recoverypassword.RecoveryPasswordViewModel
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener
import com.obtelix.flashpay.ui.utils.toast
import com.obtelix.flashpay.ui.utils.vectorDrawable
import javax.inject.Inject

/**
 * Open so a subclass can override screenTitle and homeId and reuse the rest of the flow unchanged.
 */
open class ChangePasswordEnterPasswordFragment : Fragment() {

    /** The title and the screen the flow returns to: the login screen's recovery has its own. */
    protected open val screenTitle = "Изменение пароля"
    protected open val homeId = R.id.settingFragment


    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as MyApp).netComponent?.inject(this)
    }

    @Inject
    lateinit var apiService: ApiService

    /**
     * The provider is keyed on the activity, so other fragments of that activity that request
     * RecoveryPasswordViewModel, such as the phone step, get this same instance and its fields.
     * The factory lambda runs only when no instance exists yet.
     */
    val viewModel by lazy {
        ViewModelProviders.of(
            requireActivity(),
            BaseViewModelFactory { RecoveryPasswordViewModel(recoveryInteractor(apiService)) }
        )[RecoveryPasswordViewModel::class.java]
    }

    lateinit var binding: RecoveryPasswordFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecoveryPasswordFragmentBinding.inflate(
            inflater
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textViewTitle.text = screenTitle

        binding.editTextPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Trimmed, so leading or trailing spaces never become part of the stored password.
                viewModel.password = s.toString().trim()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.editTextPasswordAgain.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.passwordAgain = s.toString().trim()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.btnSave.setOnSingleClickListener {
            // Sends the two values last written by the watchers. Any result reaches this screen
            // only through the event observer below.
            viewModel.recoveryPassword()
        }

        // Bound to viewLifecycleOwner so the observer is removed with the view and never touches a
        // stale binding.
        viewModel.event.observe(viewLifecycleOwner, Observer { event ->
            when (event) {
                is RecoveryPasswordEvent.LoadingState -> {
                    binding.progressId.root.visibility =
                        if (event.isLoading) View.VISIBLE else View.GONE
                }
                // Moving to the code or password step is handled on other screens, so this screen
                // ignores those events.
                RecoveryPasswordEvent.OpenEnterCode -> {}
                is RecoveryPasswordEvent.Message -> {
                    toast(event.text)
                }
                RecoveryPasswordEvent.OpenEnterPassword -> {}
                RecoveryPasswordEvent.FinishRecovery -> {
                    finishRecovery()
                }
                is RecoveryPasswordEvent.ButtonState -> {
                    // When enabled the button gets action_button, and when disabled it gets
                    // action_secondary_button. isEnabled is set as well, so the disabled look also
                    // ignores taps.
                    val backgroundId =
                        if (event.isEnabled) R.drawable.action_button else R.drawable.action_secondary_button
                    binding.btnSave.background = requireContext().vectorDrawable(backgroundId)
                    binding.btnSave.isEnabled = event.isEnabled
                }
            }
        })
    }


    private fun finishRecovery() {
        Utils.hideKeyboard(binding.root)
        // Pops every screen above the home screen (settingFragment here). Passing false keeps it on
        // the stack.
        findNavController().popBackStack(homeId, false)
    }
}
