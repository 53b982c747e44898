/*
 * Runs the PIN keypad screen, used to create a new PIN or to confirm the stored one before
 * changing or deleting it. The companion's argument bundles choose the starting step, which
 * onViewCreated pushes into an activity-scoped SecurityViewModel. Each finished entry from the PIN
 * field goes to the view model property for the current step. The view model answers with one-shot
 * events, which the fragment turns into field resets, label changes, toasts or navigation back.
 */
package com.obtelix.flashpay.ui.settings.security

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.obtelix.flashpay.R
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.databinding.FragmentCreatePinBinding
import com.obtelix.flashpay.domain.auth.authorizationInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.ui.common.DeeplinkService
import com.obtelix.flashpay.ui.custom.KeyboardView
import com.obtelix.flashpay.ui.utils.toast
import javax.inject.Inject

class SecurityPinFragment : Fragment() {

    @Inject
    lateinit var apiService: ApiService

    private lateinit var binding: FragmentCreatePinBinding

    /**
     * The view model is scoped to the activity, so its fragments share one instance and its PIN
     * values. The factory runs only when no instance exists yet, and it reads apiService, which
     * onAttach injects before this lazy is first used in onViewCreated.
     */
    private val viewModel: SecurityViewModel by lazy {
        ViewModelProviders
            .of(requireActivity(), BaseViewModelFactory {
                SecurityViewModel(
                    requireActivity().application,
                    authorizationInteractor(apiService)
                )
            }).get(SecurityViewModel::class.java)
    }

    /**
     * True when the screen must first check the stored PIN; only argsWithConfirmationPin sets it.
     */
    private val withConfirmation by lazy { requireArguments().getBoolean(WITH_CONFIRMATION, false) }
    /**
     * Matters only after a successful confirmation: true deletes the PIN, and false restarts at
     * the first step so a new PIN is created.
     */
    private val confirmationToDelete by lazy {
        requireArguments().getBoolean(
            CONFIRMATION_TO_DELETE,
            false
        )
    }

    private val titleText: String
        get() {
            // Both companion builders put the title, so a bundle without it throws
            // IllegalStateException here.
            return requireArguments().getString(KEY_TITLE) ?: error("title not found")
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (requireActivity().application as MyApp).netComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCreatePinBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The shared step is reset each time the view is created, so a reopened screen starts over
        // instead of continuing an earlier step.
        viewModel.setStep(withConfirmation)

        updateTitle()

        binding.toolbar.apply {
            title = titleText
            setNavigationIcon(R.drawable.ic_arrow)
            setNavigationOnClickListener {
                navigateBackDependOnDeeplink()
            }
        }

        // Lets the custom keyboard read, replace and clear the PIN field's text, which is where
        // its key presses end up.
        binding.keyboardViewPin.setPasswordWrapper(object : KeyboardView.PasswordWrapper {
            override fun getText(): Editable = binding.pinEntry.text!!

            override fun setText(text: String) {
                binding.pinEntry.setText(text)
            }

            override fun clearText() {
                binding.pinEntry.clearText()
            }
        })

        // For example, in step FIRST a finished 1234 goes to viewModel.pin, whose setter moves the
        // step to AGAIN, so the next finished entry goes to pinAgain.
        binding.pinEntry.setOnPinEnteredListener {
            when (viewModel.step) {
                SecurityViewModel.Step.FIRST -> viewModel.pin = it.toString()
                SecurityViewModel.Step.AGAIN -> viewModel.pinAgain = it.toString()
                SecurityViewModel.Step.CONFIRMATION -> viewModel.pinConfirmation = it.toString()
            }
        }

        viewModel.events.observe(viewLifecycleOwner, Observer {
            when (it) {
                SecurityPinEvents.AgainPin -> {
                    binding.pinEntry.clearText()
                    binding.descriptionNewPassword.visibility = View.INVISIBLE
                    binding.descriptionPinAgain.visibility = View.VISIBLE
                }
                is SecurityPinEvents.Message -> toast(it.text)
                SecurityPinEvents.Return -> navigateBackDependOnDeeplink()
                SecurityPinEvents.PinsNotEquals -> toast("Пароли должны совпадать")
                // Only the field is cleared; the step stays CONFIRMATION, so the next entry is
                // checked again.
                SecurityPinEvents.IsNotConfirmation -> {
                    binding.pinEntry.clearText()
                    toast(requireContext().getString(R.string.setting_wrong_pin_code))
                }
                SecurityPinEvents.IsConfirmation -> pinIsConfirmation()
                else -> {}
            }
        })
    }

    private fun updateTitle() {
        binding.descriptionNewPassword.text = when (viewModel.step) {
            SecurityViewModel.Step.CONFIRMATION -> {
                requireContext().getString(R.string.setting_enter_valid_pin)
            }
            else -> requireContext().getString(R.string.create_a_short_password)
        }
    }

    private fun pinIsConfirmation() {
        // Deleting makes the view model post Return, which closes the screen.
        if (confirmationToDelete) {
            viewModel.deletePinCode()
        } else {
            viewModel.setFirstStep()
            binding.pinEntry.clearText()
            updateTitle()
        }
    }

    override fun onPause() {
        super.onPause()

        // Drops any digits typed so far whenever the screen pauses.
        binding.pinEntry.clearText()
    }

    // When the screen was opened from a deeplink, close the whole activity instead of going back
    private fun navigateBackDependOnDeeplink() {
        if (DeeplinkService.needOpenPinLink()) {
            requireActivity().finish()
            DeeplinkService.clear()
        } else {
            requireActivity().onBackPressed()
        }
    }

    companion object {

        private const val KEY_TITLE = "key_title_pin"

        private const val WITH_CONFIRMATION = "with_confirmation"
        private const val CONFIRMATION_TO_DELETE = "confirmation_to_delete"

        fun args(title: String): Bundle {
            return bundleOf(
                KEY_TITLE to title,
                WITH_CONFIRMATION to false,
                CONFIRMATION_TO_DELETE to false
            )
        }

        /**
         * Starts at CONFIRMATION; comfirmationToDelete chooses between deleting and changing the
         * PIN once the stored PIN matches.
         */
        fun argsWithConfirmationPin(title: String, comfirmationToDelete: Boolean): Bundle {
            return bundleOf(
                KEY_TITLE to title,
                WITH_CONFIRMATION to true,
                CONFIRMATION_TO_DELETE to comfirmationToDelete
            )
        }
    }
}
