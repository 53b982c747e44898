/*
 * Shows the full offer text as HTML and re-renders it on every emission of the OfferViewModel
 * state. The view model comes from the activity's store, so it is the same instance OfferFragment
 * uses, and offerText is whatever that shared state holds.
 */
package com.obtelix.flashpay.ui.offer

import android.content.Context
import android.os.Build
import android.text.Html
import androidx.lifecycle.ViewModelProviders
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.databinding.FragmentOfferReadBinding
import com.obtelix.flashpay.domain.offer.offerInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.ui.core.BaseFragment
import javax.inject.Inject

class OfferReadFragment :
    BaseFragment<FragmentOfferReadBinding, OfferViewModel, OfferViewState, OfferViewEvents>() {
    @Inject
    lateinit var apiService: ApiService

    override fun initializeViewModel(): OfferViewModel {
        return ViewModelProviders.of(
            requireActivity(),
            BaseViewModelFactory { OfferViewModel(offerInteractor(apiService)) }
        ).get(OfferViewModel::class.java)
    }

    override fun initializeViewBinding(): FragmentOfferReadBinding {
        return FragmentOfferReadBinding.inflate(layoutInflater)
    }

    /**
     * apiService has to be set here, before the factory in initializeViewModel can build an
     * OfferViewModel.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        (requireActivity().application as MyApp).netComponent?.inject(this)
    }

    override fun setupObservers() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            val spanned =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(
                        state.offerText,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                } else {
                    Html.fromHtml(state.offerText)
                }
            binding.textViewOffer.text = spanned
        }
    }
}
