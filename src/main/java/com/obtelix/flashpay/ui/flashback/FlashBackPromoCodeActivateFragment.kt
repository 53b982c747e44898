/*
 * Lets the user type a promo code and send it for activation through the activity-scoped
 * FlashBackViewModel, which is shared with the other flash-back screens of the same activity. On
 * AcceptPromoCode it returns to the previous screen, and on Fail it shows the error as a toast.
 */
package com.obtelix.flashpay.ui.flashback

import android.content.Context
import androidx.lifecycle.ViewModelProviders
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.databinding.FragmentFlashbackActivatePromoCodeBinding
import com.obtelix.flashpay.domain.flashback.flashBackInteractor
import com.obtelix.flashpay.domain.profile.profileInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.ui.utils.toast
import javax.inject.Inject

class FlashBackPromoCodeActivateFragment : FlashBackFragment<FragmentFlashbackActivatePromoCodeBinding>() {

    /**
     * This injects apiService before the factory in initializeViewModel reads it; the application
     * is reached through the context passed in, not through the activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as MyApp).netComponent?.inject(this)
    }

    @Inject
    lateinit var apiService: ApiService

    override fun initializeViewBinding() = FragmentFlashbackActivatePromoCodeBinding.inflate(layoutInflater)

    /**
     * The owner and factory are the same as on the friends list, so an existing activity-wide view
     * model is reused and the factory runs only when none exists.
     */
    override fun initializeViewModel(): FlashBackViewModel =
        ViewModelProviders.of(
            requireActivity(),
            BaseViewModelFactory { FlashBackViewModel(flashBackInteractor(apiService) , profileInteractor(apiService)) }
        ).get(FlashBackViewModel::class.java)

    override fun setupObservers() {
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is FlashBackViewEvents.AcceptPromoCode -> { navigateUp() }
                is FlashBackViewEvents.Fail -> toast(this, getString(event.errorMessage))
                else -> {}
            }
        }
    }

    override fun setupListeners() {
        with(binding) {
            // The field text is sent exactly as typed, including empty text or surrounding spaces,
            // with no check made here.
            buttonActivate.setOnClickListener { viewModel.sendCode(etPromo.text.toString()) }
            toolbar.setNavigationOnClickListener { navigateUp() }
        }
    }
}
