/*
 * Drives the registration step where the user sets a password and repeats it. Every edit in either
 * field is trimmed and copied into the activity-scoped RegistrationViewModel. When both steps run
 * in the same activity, this is the instance the code screen filled, so it holds the earlier code
 * alongside both passwords. The save button's look and enabled state are not worked out here; they
 * follow ButtonState events from the view model. The click itself only hides the keyboard and
 * calls sendPassword. Other events show a toast, toggle the progress overlay or move to the
 * profile step.
 */
package com.obtelix.flashpay.ui.registration

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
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
import com.obtelix.flashpay.databinding.RecoveryPasswordFragmentBinding
import com.obtelix.flashpay.domain.auth.authorizationInteractor
import com.obtelix.flashpay.domain.profile.profileInteractor
import com.obtelix.flashpay.domain.registration.registrationInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.tools.Utils
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener
import com.obtelix.flashpay.ui.utils.toast
import com.obtelix.flashpay.ui.utils.vectorDrawable
import javax.inject.Inject

class RegistrationEnterPasswordFragment : Fragment() {
    @Inject
    lateinit var apiService: ApiService
    lateinit var binding: RecoveryPasswordFragmentBinding

    /**
     * Uses the same activity-scoped lookup as the code screen, so it returns the existing
     * RegistrationViewModel when there is one. The factory, which needs apiService injected by
     * onAttach, runs only if none exists.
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

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as MyApp).netComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecoveryPasswordFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textViewTitle.text = "Регистрация"

        binding.editTextPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Trims on every change, so "  abc " is stored as "abc". Leading and trailing
                // spaces never reach the view model, even though the field still shows them.
                viewModel.password = s.toString().trim()
            }
        })
        binding.editTextPasswordAgain.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Kept apart from password; this fragment never compares the two fields itself.
                viewModel.passwordAgain = s.toString().trim()
            }
        })
        binding.btnSave.setOnSingleClickListener {
            // Hides the soft keyboard first, then asks the view model to send the passwords it has
            // already collected from the watchers.
            Utils.hideKeyboard(binding.root)
            viewModel.sendPassword()
        }

        // Tied to viewLifecycleOwner like the code screen. Only OpenEnterProfile navigates from
        // here; any other event kind falls into the empty else.
        viewModel.event.observe(viewLifecycleOwner) { events ->
            when (events) {
                RegistrationEvents.OpenEnterProfile -> openEnterProfile()
                is RegistrationEvents.Message -> {
                    toast(events.text)
                }
                is RegistrationEvents.LoadingState -> {
                    binding.progressId.root.isVisible = events.isLoading
                }
                is RegistrationEvents.ButtonState -> {
                    // Enabled maps to action_button and disabled to action_secondary_button, the
                    // same pair the code screen uses for its send button.
                    val bg = if (events.isEnabled) {
                        R.drawable.action_button
                    } else {
                        R.drawable.action_secondary_button
                    }

                    binding.btnSave.background =
                        requireContext().vectorDrawable(bg)
                    // Besides the background, isEnabled stops clicks while disabled, so
                    // sendPassword cannot be called until the view model enables the button.
                    binding.btnSave.isEnabled = events.isEnabled
                }
                else -> {}
            }
        }
    }

    private fun openEnterProfile() {
        findNavController().navigate(
            R.id.registrationEnterProfileFragment
        )
    }
}
