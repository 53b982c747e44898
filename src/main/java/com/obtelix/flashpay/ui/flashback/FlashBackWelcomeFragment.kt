/*
 * Entry screen of FlashBack, where the user can invite a friend or open promo-code activation.
 * Inviting asks the activity-scoped view model to create a code. Navigation to the show-code
 * destination happens only when the view model emits OpenViewPromoCodeFragment, never directly
 * from the click. The activation button is visible only while the state says the user is not a
 * promo-code user.
 */
package com.obtelix.flashpay.ui.flashback

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.obtelix.flashpay.R
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.databinding.FragmentFlashbackFirstInviteBinding
import com.obtelix.flashpay.domain.flashback.flashBackInteractor
import com.obtelix.flashpay.domain.profile.profileInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import javax.inject.Inject

class FlashBackWelcomeFragment : FlashBackFragment<FragmentFlashbackFirstInviteBinding>() {

    @Inject
    lateinit var apiService: ApiService

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as MyApp).netComponent?.inject(this)
    }

    override fun initializeViewBinding(): FragmentFlashbackFirstInviteBinding {
        return FragmentFlashbackFirstInviteBinding.inflate(layoutInflater)
    }

    override fun initializeViewModel(): FlashBackViewModel {
        return ViewModelProviders
            .of(requireActivity(), BaseViewModelFactory { FlashBackViewModel(flashBackInteractor(apiService), profileInteractor(apiService)) })
            .get(FlashBackViewModel::class.java)
    }

    override fun setupViews() {
        // Without LinkMovementMethod, link spans in tvLink's text would not respond to taps.
        binding.tvLink.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun setupListeners() {
        binding.buttonInviteFriend.setOnClickListener {
            // This call does not navigate; the event observer below moves on once the view model
            // signals it.
            viewModel.createPromoCode()
        }
        binding.buttonActivatePromoCode.setOnClickListener {
            navigateTo(R.id.flashBackPromoCodeActivateFragment)
        }
        binding.toolbar.setNavigationOnClickListener {
            navigateUp()
        }
    }

    override fun setupObservers() {
        viewModel.state.observe(viewLifecycleOwner) {
            // isPromoCodeUser defaults to true, so the activation button stays GONE until a state
            // with false arrives.
            binding.buttonActivatePromoCode.visibility = if(!it.isPromoCodeUser) View.VISIBLE else View.GONE
        }
        viewModel.events.observe(viewLifecycleOwner) {
            when(it) {
                is FlashBackViewEvents.OpenViewPromoCodeFragment -> {
                    navigateTo(R.id.flashBackShowPromoCodeFragment)
                }
                else -> {}
            }
        }
    }

}
