/*
 * Shows the security settings screen, with switches for fingerprint, near-only use and the PIN
 * code, and links to change the PIN or password and to open the privacy policy. Each switch reads
 * its state from SecurityViewModel and writes changes straight back to it. The view model is
 * shared at activity scope. Toggling the PIN switch asks the view model to act, and the fragment
 * observes the resulting event and navigates to createPinFragment. Injection in onAttach must
 * finish before the lazy view model is first read in onViewCreated.
 */
package com.obtelix.flashpay.ui.settings.security

import android.content.Context
import android.content.Intent
import android.net.Uri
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
import com.obtelix.flashpay.databinding.FragmentSecurityBinding
import com.obtelix.flashpay.domain.auth.authorizationInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.ui.common.DeeplinkService
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener
import javax.inject.Inject

class SecurityFragment : Fragment() {

    @Inject
    lateinit var apiService: ApiService

    private lateinit var binding: FragmentSecurityBinding

    /**
     * Injection runs here so apiService is set before the lazy viewModel builds its interactor;
     * reading viewModel earlier would hit an uninitialized lateinit.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as MyApp).netComponent?.inject(this)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSecurityBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Scoped to the activity, so the same instance is returned after navigating to the PIN screen
     * and back; the factory lambda runs only when no instance exists yet.
     */
    private val viewModel: SecurityViewModel by lazy {
        ViewModelProviders.of(
            requireActivity(),
            BaseViewModelFactory {
                SecurityViewModel(
                    requireActivity().application,
                    authorizationInteractor(apiService)
                )
            }
        ).get(SecurityViewModel::class.java)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the listeners are attached, so visibility matches the saved PIN state each
        // time the view is created, including on return from the PIN screen.
        updateText()

        binding.toolbar.apply {
            title = "Безопасность"
            setNavigationIcon(R.drawable.ic_arrow)
            setNavigationOnClickListener { requireActivity().onBackPressed() }
        }

        // Checked only when the device supports fingerprint and the user enabled it; if it is
        // unsupported, the switch shows off and is disabled even if the stored preference is true.
        binding.switchFingerprint.isChecked =
            viewModel.canUseFingerPrint && viewModel.useFingerPrint
        binding.switchFingerprint.isEnabled = viewModel.canUseFingerPrint
        binding.switchFingerprint.setOnCheckedChangeListener { _, isChecked ->
            viewModel.useFingerPrint = isChecked
        }

        binding.switchUseNear.isChecked = viewModel.useOnlyNear
        binding.switchUseNear.setOnCheckedChangeListener { _, isChecked ->
            viewModel.useOnlyNear = isChecked
        }

        binding.switchPinCode.isChecked = viewModel.hasSavePin()
        // pinCodeCheck may emit a navigation event; updateText then rereads hasSavePin, so the
        // rows reflect whatever the view model reports at that moment.
        binding.switchPinCode.setOnCheckedChangeListener { _, checked ->
            viewModel.pinCodeCheck(checked)
            updateText()
        }

        binding.textViewChangePin.setOnSingleClickListener {
            // The row's own label becomes the PIN screen title; the flag is false here, while the
            // delete path below passes true.
            findNavController().navigate(
                R.id.createPinFragment, SecurityPinFragment.argsWithConfirmationPin(
                    binding.textViewChangePin.text.toString(), false
                )
            )
        }

        binding.textViewChangePassword.text = "Смена пароля"
        binding.textViewChangePassword.setOnSingleClickListener {
            findNavController().navigate(R.id.changePasswordEnterPhone)
        }

        binding.tvPrivacyPolicy.setOnClickListener {
            openPrivacyPolicy()
        }

        // Checked on every view creation; when DeeplinkService reports a pending PIN link, PIN
        // creation opens immediately.
        handleDeepLink()

        // Only CreatePinCode and TryDeletePinCode lead to navigation here; every other event is
        // ignored by this screen.
        viewModel.events.observe(viewLifecycleOwner) { events ->
            when (events) {
                is SecurityPinEvents.CreatePinCode -> findNavController().navigate(
                    R.id.createPinFragment,
                    SecurityPinFragment.args("Установка пин-кода")
                )
                is SecurityPinEvents.TryDeletePinCode -> findNavController().navigate(
                    R.id.createPinFragment, SecurityPinFragment.argsWithConfirmationPin(
                        requireContext().getString(R.string.setting_delete_pin_code), true
                    )
                )
                else -> {}
            }
        }
    }

    /**
     * All four views follow hasSavePin together; without a saved PIN they become GONE rather than
     * invisible, so the layout collapses around them.
     */
    private fun updateText() {
        val hasSavePin = viewModel.hasSavePin()
        binding.textViewChangePin.visibility =
            if (hasSavePin) View.VISIBLE else View.GONE
        binding.vLineChangePin.visibility = if (hasSavePin) View.VISIBLE else View.GONE
        binding.switchFingerprint.visibility =
            if (hasSavePin) View.VISIBLE else View.GONE
        binding.vLineFingerprint.visibility = if (hasSavePin) View.VISIBLE else View.GONE
    }

    private fun handleDeepLink() {
        if (DeeplinkService.needOpenPinLink()) {
            findNavController().navigate(
                R.id.createPinFragment,
                SecurityPinFragment.args("Установка пин-кода")
            )
        }
    }

    private fun openPrivacyPolicy() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(requireContext().getString(R.string.privacyPolicyUrl)))
        startActivity(intent)
    }
}
