/*
 * Shows the details of one invited friend, read from a flash-back view model that belongs to the
 * activity rather than to this fragment. onAttach injects apiService, which the view model factory
 * needs if it has to build the view model. The screen starts in a loading layout. Each state the
 * view model emits swaps the loading layout for the detail fields and fills them from the state's
 * friend. Fail events show a toast.
 */
package com.obtelix.flashpay.ui.flashback

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelProviders

import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.databinding.FragmentFlashbackDetailInvitedUserBinding
import com.obtelix.flashpay.di.component.NetComponent
import com.obtelix.flashpay.domain.flashback.flashBackInteractor
import com.obtelix.flashpay.domain.profile.profileInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.ui.utils.toast

import javax.inject.Inject

class FlashBackFriendDetailFragment : FlashBackFragment<FragmentFlashbackDetailInvitedUserBinding>() {

    @Inject
    lateinit var apiService: ApiService

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val netComponent: NetComponent? = (requireActivity().application as MyApp).netComponent
        // The injection has to come before the view model factory runs, because the factory reads
        // apiService.
        netComponent?.inject(this)
    }

    override fun initializeViewBinding() = FragmentFlashbackDetailInvitedUserBinding.inflate(layoutInflater)

    // Shared with the activity so the selected friend is taken from the list screen's state
    override fun initializeViewModel() = ViewModelProviders.of(
        requireActivity(), BaseViewModelFactory {
            // This lambda runs only when the activity holds no FlashBackViewModel yet; otherwise
            // the existing instance and its state are reused.
            FlashBackViewModel(
                flashBackInteractor(apiService),
                profileInteractor(apiService)
            )
        }
    ).get(FlashBackViewModel::class.java)

    override fun setupViews() {
        // The progress bar stays up and the content stays hidden until the first state arrives.
        binding.pbMain.visibility = View.VISIBLE
        binding.clMain.visibility = View.GONE
    }

    override fun setupObservers() {
        with(viewModel) {
            // Every emission hides the progress bar, whether or not friend is set.
            state.observe(viewLifecycleOwner, { state ->
                with(state) {
                    binding.pbMain.visibility = View.GONE
                    binding.clMain.visibility = View.VISIBLE
                    binding.toolbar.title = friend?.phone
                    binding.etCreateDate.setText(friend?.creationDate)
                    binding.etExpireDate.setText(friend?.expireDate)
                    // If friend is null, the safe call yields null and toString turns it into the
                    // text "null".
                    binding.etCountPurchase.setText(friend?.purchaseCount.toString())
                    binding.etSumPurchase.setText(friend?.purchaseSum.toString())
                    binding.etCountScores.setText(friend?.bonusSum.toString())
                }
            })
            events.observe(viewLifecycleOwner, { event ->
                when (event) {
                    is FlashBackViewEvents.Fail -> {
                        // errorMessage is a string resource id, resolved to text here.
                        toast(resources.getString(event.errorMessage))
                    }
                    else -> {

                    }
                }
            })
        }
    }

    override fun setupListeners() {
        binding.toolbar.setNavigationOnClickListener {
            navigateUp()
        }
    }
}
