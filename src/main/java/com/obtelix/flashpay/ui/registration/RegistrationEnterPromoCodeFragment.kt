/*
 * Shows the promo-code step of registration and passes the typed code to a view model shared with
 * the hosting activity. Dependencies are injected in onAttach, and the view model is built lazily
 * on first use, so injection must come first. Events from the view model drive a progress bar,
 * toasts and navigation. An accepted or skipped code triggers a bank-card binding request, whose
 * OpenEnterBankCard event opens the card screen.
 */
package com.obtelix.flashpay.ui.registration

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.obtelix.flashpay.R
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.databinding.FragmentRegistrationActivatePromoCodeBinding
import com.obtelix.flashpay.domain.auth.authorizationInteractor
import com.obtelix.flashpay.domain.profile.profileInteractor
import com.obtelix.flashpay.domain.registration.registrationInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.ui.utils.toast
import javax.inject.Inject

/**
 * Фрагмент для активации промо-кода при регистрации
 */
class RegistrationEnterPromoCodeFragment : Fragment() {

    @Inject
    lateinit var apiService: ApiService

    /**
     * Scoped to requireActivity(), so the activity's registration fragments share one
     * RegistrationViewModel. The factory runs only if none exists yet, and it reads apiService,
     * which must already be injected.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(requireActivity(), BaseViewModelFactory {
            RegistrationViewModel(
                registrationInteractor(apiService),
                authorizationInteractor(apiService),
                profileInteractor(apiService)
            )
        }).get(RegistrationViewModel::class.java)
    }

    private lateinit var binding: FragmentRegistrationActivatePromoCodeBinding

    /**
     * Runs before onCreateView, so apiService is set before the lazy view model can be read.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as MyApp).netComponent?.inject(this)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        // Inflated without the container, so the root is not attached here; the fragment manager
        // attaches it.
        binding = FragmentRegistrationActivatePromoCodeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observation is bound to viewLifecycleOwner and stops when this view is destroyed.
        setupObservers()
        setupListeners()
    }

    private fun setupListeners() {
        binding.buttonActivate.setOnClickListener {
            // The raw field text is sent with no trimming or empty check, so an empty field sends
            // "".
            viewModel.sendCode(binding.etPromo.text.toString())
        }

    }

    private fun setupObservers() {
        viewModel.event.observe(viewLifecycleOwner) { events ->
            when (events) {
                is RegistrationEvents.Message -> {
                    toast(events.text)
                }
                is RegistrationEvents.LoadingState -> {
                    if (events.isLoading) {
                        binding.pbMain.visibility = View.VISIBLE
                    } else {
                        binding.pbMain.visibility = View.GONE
                    }
                }
                is RegistrationEvents.AcceptPromoCode -> {
                    // Accept and skip both request card binding, so the flow reaches card entry
                    // either way.
                    viewModel.requestBindBankCard()
                }
                is RegistrationEvents.SkipPromoCode -> {
                    viewModel.requestBindBankCard()
                }
                is RegistrationEvents.OpenEnterBankCard -> {
                    findNavController().navigate(
                        R.id.registrationAddBankCardFragment
                    )
                }
                else -> {}
            }
        }
    }
}
