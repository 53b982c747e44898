/*
 * Runs the balance top-up screen: it passes the typed amount and the tapped card into
 * AdvanceViewModel and starts addMoney from the button, while rendering what the view model sends
 * back. Two LiveData streams drive the view: viewState carries the card list and balance, and
 * events carries one-off button, loading, message and return signals. Dependencies are injected in
 * onAttach, before the lazily built view model first needs apiService, and validate is called only
 * after both observers are attached.
 */
package com.obtelix.flashpay.ui.advance

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DiffUtil
import com.obtelix.flashpay.R
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.databinding.FragmentRechargeBinding
import com.obtelix.flashpay.domain.profile.profileInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.tools.diff
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener
import com.obtelix.flashpay.ui.utils.toast
import com.obtelix.flashpay.ui.utils.vectorDrawable
import javax.inject.Inject
import androidx.fragment.app.Fragment

class AdvanceFragment : Fragment() {
    @Inject
    lateinit var apiService: ApiService

    private lateinit var binding: FragmentRechargeBinding

    /**
     * Built on first access inside onViewCreated, after onAttach has injected apiService; the
     * factory runs only when no view model exists yet for this fragment, so the existing instance
     * is reused across configuration changes.
     */
    private val viewModel: AdvanceViewModel by lazy {
        ViewModelProviders.of(this, BaseViewModelFactory {
            AdvanceViewModel(profileInteractor(apiService))
        }).get(AdvanceViewModel::class.java)
    }

    private val adapter = AdvanceAdapter()

    /**
     * If netComponent is null nothing is injected, and the first read of viewModel throws because
     * apiService is lateinit.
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
        binding = FragmentRechargeBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.apply {
            title = "Пополнение баланса"
            setNavigationIcon(R.drawable.ic_arrow)
            setNavigationOnClickListener { requireActivity().onBackPressed() }
        }

        binding.buttonRecharge.setOnSingleClickListener { viewModel.addMoney() }

        // A tapped card becomes the view model's selection, which renderCardsState then keeps
        // instead of the default on later loads.
        adapter.onClick = { viewModel.selectedCard = it }

        binding.recyclerView.adapter = adapter

        binding.editTextBalance.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit stores the trimmed text, so " 250 " becomes "250", and clearing the
                // field stores an empty string.
                viewModel.amount = s.toString().trim()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        viewModel.viewState.observe(viewLifecycleOwner) {
            renderCardsState(it.cardsState)
            renderBalanceState(it.balanceState)
        }

        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is AdvanceEvents.ButtonState -> {
                    // The background is swapped only when the enabled flag changes, so repeated
                    // identical events do not reload the drawable.
                    if (binding.buttonRecharge.isEnabled != event.isEnabled) {
                        binding.buttonRecharge.isEnabled = event.isEnabled
                        binding.buttonRecharge.background = vectorDrawable(
                            requireContext(),
                            if (event.isEnabled) R.drawable.action_button else R.drawable.action_secondary_button
                        )
                    }
                }
                is AdvanceEvents.LoadingState -> {
                    binding.progress.root.visibility =
                        if (event.isLoading) View.VISIBLE else View.GONE
                }
                is AdvanceEvents.Message -> toast(this, event.text)
                AdvanceEvents.Return -> requireActivity().onBackPressed()
            }
        }

        viewModel.validate()
    }

    private fun renderCardsState(state: CardsState) {
        when (state) {
            is CardsState.Loaded -> {
                // The diff compares the adapter's current list with the new one, with move
                // detection on, and must be computed before adapter.list is replaced.
                val result = DiffUtil.calculateDiff(
                    diff(adapter.list, state.list),
                    true
                )
                adapter.list = state.list
                // Dispatched after the new list is assigned, so the adapter reads the new items
                // when it is notified.
                result.dispatchUpdatesTo(adapter)
                // The picked card, or the default when none is picked yet, is pushed to both the
                // adapter and the view model, so the highlighted card and the card used by
                // addMoney stay in sync.
                val selected = viewModel.selectedCard ?: state.defaultSelect
                adapter.selectedCard = selected
                viewModel.selectedCard = selected
            }
            CardsState.Empty -> {}
        }
    }

    private fun renderBalanceState(state: BalanceState) {
        when (state) {
            is BalanceState.Loaded -> {
                binding.textViewBalance.text = "Текущий баланс ${state.amountWithCurrency}"
                // Clearing the input fires afterTextChanged, which resets viewModel.amount to an
                // empty string.
                binding.editTextBalance.setText(null)
            }
            BalanceState.Undefined -> {
                binding.textViewBalance.text = "Авансовый счёт отсутствует"
            }
            BalanceState.Empty -> {}
        }
    }

}
