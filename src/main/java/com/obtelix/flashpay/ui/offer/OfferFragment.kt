/*
 * Shows the offer consent screen: two checkboxes set the agree and agreePersonalData flags of an
 * activity-scoped OfferViewModel, and the agree button calls agreeRules. The view model's state
 * drives the progress overlay and the button's enabled look. Its AcceptOffer event moves on either
 * to promo-code activation or to ContainerActivity. An activity-scoped RegistrationViewModel is
 * observed only for messages and loading. apiService is injected in onAttach, and both lazy view
 * models are first read in onViewCreated, after that injection.
 */
package com.obtelix.flashpay.ui.offer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.obtelix.flashpay.R
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.databinding.FragmentOfferBinding
import com.obtelix.flashpay.domain.offer.offerInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.ui.main.ContainerActivity
import com.obtelix.flashpay.ui.registration.RegistrationViewModel
import com.obtelix.flashpay.ui.registration.RegistrationEvents
import com.obtelix.flashpay.ui.settings.security.SecurityPinFragment
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener
import com.obtelix.flashpay.ui.utils.toast
import com.obtelix.flashpay.ui.utils.tryBlock
import com.obtelix.flashpay.ui.utils.vectorDrawable
import com.obtelix.flashpay.domain.auth.authorizationInteractor
import com.obtelix.flashpay.domain.profile.profileInteractor
import com.obtelix.flashpay.domain.registration.registrationInteractor
import javax.inject.Inject

class OfferFragment : Fragment() {
    companion object {
        const val ADD_PIN_CODE = "add_pin_code"
        const val IS_OFFER_FROM_REGISTRATION_BUNDLE_KEY = "is_offer_from_registration_bundle_key"
    }

    @Inject
    lateinit var apiService: ApiService

    lateinit var binding: FragmentOfferBinding

    /**
     * Keyed to the activity, so OfferReadFragment gets this same instance and the agree flags
     * survive a trip to the reading screen and back; the factory lambda runs only when the
     * activity holds no OfferViewModel yet.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(
            requireActivity(),
            BaseViewModelFactory { OfferViewModel(offerInteractor(apiService)) }
        ).get(OfferViewModel::class.java)
    }

    /**
     * Only its event stream is read here; because it is keyed to the activity, an instance already
     * created by another screen of the same activity is reused rather than built again.
     */
    private val registrationViewModel by lazy {
        ViewModelProviders.of(
            requireActivity(),
            BaseViewModelFactory {
                RegistrationViewModel(
                    registrationInteractor(apiService),
                    authorizationInteractor(apiService),
                    profileInteractor(apiService)
                )
            }
        ).get(RegistrationViewModel::class.java)
    }

    /**
     * Missing arguments count as false: the login, PIN and car screens open the offer without any.
     */
    private val addPinCode by lazy { arguments?.getBoolean(ADD_PIN_CODE, false) ?: false }

    // Ensures the PIN creation screen is opened only once per fragment instance
    private var firstOpen = true

    /**
     * Injection has to happen before onViewCreated first reads the lazy view models, since their
     * factories read apiService; if netComponent is null, nothing is injected.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        (requireActivity().application as MyApp).netComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        // Inflated with no parent, so the root keeps the layout params from the layout file; the
        // declared return type relies on that root being a ConstraintLayout.
        binding = FragmentOfferBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.validate()

        binding.btnAgreeOffer.setOnSingleClickListener {
            viewModel.agreeRules()
        }

        binding.checkBoxAgree.setOnCheckedChangeListener { _, checked ->
            viewModel.agree = checked
        }

        binding.checkBoxPersonalData.setOnCheckedChangeListener { _, checked ->
            viewModel.agreePersonalData = checked
        }

        // LinkMovementMethod is what delivers taps to the ClickableSpan below; without it the
        // label would show the colour but ignore clicks.
        binding.textViewOffer.movementMethod = LinkMovementMethod.getInstance()
        val spannable =
            SpannableStringBuilder()
        val offerText = getString(R.string.label_offer)
        spannable.append(offerText)
        // The click span and the colour span both cover the whole label, e.g. a 20-character label
        // gets both spans over 0 to 20, so a tap anywhere on it opens the reading screen.
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    findNavController().navigate(R.id.offerReadFragment)
                }
            },
            0,
            offerText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.primary_orange
                )
            ), 0, offerText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The builder is copied into an immutable SpannedString before it is handed to the view.
        binding.textViewOffer.text = SpannedString(spannable)

        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.progress.root.visibility = if (state.isLoading) View.VISIBLE else View.GONE

            // The button is touched only when the enabled flag actually changes, so repeated state
            // emissions with the same flag do not reload its background drawable.
            if (binding.btnAgreeOffer.isEnabled != state.isButtonEnabled) {
                binding.btnAgreeOffer.isEnabled = state.isButtonEnabled

                val resId =
                    if (state.isButtonEnabled) R.drawable.action_button else R.drawable.action_secondary_button

                tryBlock {
                    binding.btnAgreeOffer.background =
                        vectorDrawable(requireContext(), resId)
                }
            }
        }

        viewModel.events.observe(viewLifecycleOwner) { state ->
            when (state) {
                is OfferViewEvents.AcceptOffer -> {
                    // Missing arguments or a false flag fall through to ContainerActivity; only
                    // callers that set the registration flag to true go on to promo-code
                    // activation.
                    if (arguments?.getBoolean(IS_OFFER_FROM_REGISTRATION_BUNDLE_KEY, false) == true) {
                        findNavController().navigate(R.id.activatePromoCodeFragment)
                    } else {
                        startActivity(Intent(context, ContainerActivity::class.java))
                    }
                }

                is OfferViewEvents.Message -> {
                    toast(text = state.text)
                }
            }
        }

        registrationViewModel.event.observe(viewLifecycleOwner) { state ->
            when (state) {
                is RegistrationEvents.Message -> {
                    toast(text = state.text)
                }

                is RegistrationEvents.LoadingState -> {
                    // This writes the same progress view as the offer state observer, so whichever
                    // of the two emits last decides whether the overlay is visible.
                    binding.progress.root.visibility =
                        if (state.isLoading) View.VISIBLE else View.GONE
                }
                else -> {}
            }
        }

        // After the PIN screen is popped, the view is rebuilt and onViewCreated runs again on this
        // same instance; firstOpen is then false, so the user is not sent back to PIN creation.
        if (addPinCode && firstOpen) {
            firstOpen = false
            findNavController().navigate(
                R.id.createPinFragmentFromRegister,
                SecurityPinFragment.args(requireContext().getString(R.string.setting_a_pin_code))
            )
        }
    }
}
