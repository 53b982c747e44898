/*
 * Collects the registration profile fields (name, surname, mail, birthday and a pin-code switch)
 * and saves them through a RegistrationViewModel shared at activity scope. Each edit writes its
 * trimmed text straight into the view model, and the done button hides the keyboard and calls
 * saveProfile. The view model's events navigate onward, show messages, toggle the progress overlay
 * or enable the button.
 */
package com.obtelix.flashpay.ui.registration

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.obtelix.flashpay.R
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.databinding.FragmentRegistrationFormBinding
import com.obtelix.flashpay.domain.auth.authorizationInteractor
import com.obtelix.flashpay.domain.profile.profileInteractor
import com.obtelix.flashpay.domain.registration.registrationInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.tools.Utils
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener
import com.obtelix.flashpay.ui.utils.toast
import com.obtelix.flashpay.ui.utils.vectorDrawable
import javax.inject.Inject

class RegistrationEnterProfileFragment : Fragment() {
    @Inject
    lateinit var apiService: ApiService
    lateinit var binding: FragmentRegistrationFormBinding

    /**
     * Scoped to the activity, so every fragment that asks that activity for RegistrationViewModel
     * gets this one instance; the factory runs only the first time and needs apiService already
     * injected.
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
     * Injection has to happen here, before onViewCreated first reads viewModel; with a null
     * netComponent apiService stays unset.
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
        binding = FragmentRegistrationFormBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.editTextName.afterChange { viewModel.name = it }
        binding.editTextSurname.afterChange { viewModel.surname = it }
        binding.editTextMail.afterChange { viewModel.mail = it }
        binding.editTextBirthday.afterChange { viewModel.birthday = it }
        binding.sSwitch.setOnCheckedChangeListener { _, checked -> viewModel.addPinCode = checked }
        binding.buttonDone.setOnSingleClickListener {
            Utils.hideKeyboard(binding.root)
            viewModel.saveProfile()
        }

        viewModel.event.observe(viewLifecycleOwner) { event ->
            when (event) {
                RegistrationEvents.OpenEnterCar -> findNavController().navigate(R.id.registrationEnterCarFragment)
                is RegistrationEvents.Message -> toast(event.text)
                is RegistrationEvents.LoadingState -> binding.progress.root.isVisible = event.isLoading
                is RegistrationEvents.ButtonState -> {
                    // An enabled button gets the primary background and a disabled one the
                    // secondary, so look and clickability change together.
                    val bg = if (event.isEnabled) R.drawable.action_button else R.drawable.action_secondary_button
                    binding.buttonDone.background = requireContext().vectorDrawable(bg)
                    binding.buttonDone.isEnabled = event.isEnabled
                }
                else -> {}
            }
        }
        // Called after the event observer is registered, each time the view is created, so the
        // fields the shared view model already holds are checked again.
        viewModel.validateProfile()
    }

    /**
     * Trims before storing, so " Ann " reaches the view model as "Ann" and whitespace-only input
     * as an empty string.
     */
    private fun EditText.afterChange(set: (String) -> Unit) = doAfterTextChanged { set(it.toString().trim()) }
}
