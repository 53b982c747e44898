/*
 * Shows the user's promo bonuses for invited friends as a list, along with the bonus total and
 * buttons to invite a friend or activate a promo code. The FlashBackViewModel is scoped to the
 * host activity, so other flash-back fragments built the same way in that activity share its state
 * and events. Dependencies are injected in onAttach and the list is requested in onViewCreated.
 * The list, buttons and total are updated from the state observer, while navigation and errors
 * come through the events observer.
 */
package com.obtelix.flashpay.ui.flashback

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.obtelix.flashpay.R
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.dto.flash_back.PromoBonusDto
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.databinding.FragmentFlashbackInvitedListBinding
import com.obtelix.flashpay.domain.flashback.flashBackInteractor
import com.obtelix.flashpay.domain.profile.profileInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.ui.core.recycler_view.BaseDiffutilsItem
import com.obtelix.flashpay.ui.core.recycler_view.BaseRecyclerView
import com.obtelix.flashpay.ui.flashback.recycler_view.FlashBackFriendsAdapter
import com.obtelix.flashpay.ui.utils.toast
import javax.inject.Inject

class FlashBackFriendsFragment : FlashBackFragment<FragmentFlashbackInvitedListBinding>() {

    /**
     * The click callback reads viewModel only when an item is tapped, so the adapter can be built
     * during field initialisation, before the view model is created; the tapped item is passed to
     * onFriendSelected.
     */
    private val adapter = FlashBackFriendsAdapter(BaseDiffutilsItem(), object : BaseRecyclerView.Callback<PromoBonusDto> {
        override fun onClicked(id: PromoBonusDto) = viewModel.onFriendSelected(id)
    })


    /**
     * apiService is injected here so the lateinit field is already set when the factory in
     * initializeViewModel reads it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as MyApp).netComponent?.inject(this)
    }

    @Inject
    lateinit var apiService: ApiService

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so coming back to this screen from the back stack
        // requests the list again.
        viewModel.getList()
    }

    override fun initializeViewBinding() = FragmentFlashbackInvitedListBinding.inflate(layoutInflater)

    /**
     * Using requireActivity() as the owner returns the existing activity-wide instance if there is
     * one; the factory lambda runs only when none exists yet.
     */
    override fun initializeViewModel(): FlashBackViewModel =
        ViewModelProviders.of(
            requireActivity(),
            BaseViewModelFactory { FlashBackViewModel(flashBackInteractor(apiService) ,profileInteractor(apiService)) }
        ).get(FlashBackViewModel::class.java)

    override fun setupObservers() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
                adapter.submitList(state.promoBonuses)
                // Если количество друзей меньше 10, то отображаем кнопку
                // В противном случае - скрываем
                binding.buttonInviteFriend.visibility = if (state.promoBonuses.size < MAX_PROMO_CODES_COUNT) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            // Если пользователь является пользователем с промокодом,
            // то убираем кнопку "Активировать промокод'
                binding.buttonActivatePromoCode.visibility = if (state.isPromoCodeUser) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                // The total is shown by inserting state.bonuses, as text, into the
                // bonuses_template string resource.
                binding.tvBonuses.text = String.format(
                    getString(R.string.bonuses_template),
                    state.bonuses.toString()
                )
            }

        // Only failures and the two navigation events are handled here; any other event is ignored
        // by this screen.
        viewModel.events.observe(viewLifecycleOwner) { events ->
            when (events) {
                is FlashBackViewEvents.Fail -> {
                    // errorMessage is a string resource id, resolved here into the toast text.
                    toast(this, resources.getString(events.errorMessage))
                }
                is FlashBackViewEvents.OpenDetailFriendInfoFragment -> navigateTo(R.id.flashBackDetailInvitedUserFragment)
                is FlashBackViewEvents.OpenViewPromoCodeFragment -> navigateTo(R.id.flashBackShowPromoCodeFragment)
                else -> {}
            }
        }
    }

    override fun setupViews() {
        with(binding) {
            rvMain.adapter = adapter
        }
    }

    override fun setupListeners() {
        with(binding) {
            toolbar.setNavigationOnClickListener { navigateUp() }

            buttonInviteFriend.setOnClickListener {
                // This only asks the view model to create a code; any screen change comes later
                // through the events observer, for example OpenViewPromoCodeFragment.
                viewModel.createPromoCode()
            }

            buttonActivatePromoCode.setOnClickListener {
                navigateTo(R.id.flashBackPromoCodeActivateFragment)
            }
        }
    }

    companion object {
        /**
         * This is the limit on friends' promo bonuses for the invite button: with 9 the button is
         * shown, and with 10 or more it is hidden.
         */
        const val MAX_PROMO_CODES_COUNT = 10
    }
}
