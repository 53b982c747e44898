/*
 * Lists the user's bound bank cards and lets them bind a new card or unbind one with a long press.
 * The card list comes from the view state of the activity-scoped SettingsViewModel and is diffed
 * into BankCardAdapter. MethodsPaymentViewModel handles the bind and unbind requests and reports
 * back through one event stream, which drives navigation, toasts, going back and the progress
 * overlay. apiService must be injected in onAttach before either lazy view model is first read,
 * because both factories build interactors from it.
 */
package com.obtelix.flashpay.ui.settings.methodpayment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import com.obtelix.flashpay.R
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.databinding.FragmentPaymentMethodsBinding
import com.obtelix.flashpay.domain.ThemeInteractor
import com.obtelix.flashpay.domain.auth.authorizationInteractor
import com.obtelix.flashpay.domain.flashback.flashBackInteractor
import com.obtelix.flashpay.domain.profile.profileInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.tools.diff
import com.obtelix.flashpay.ui.common.dialog.StylishDialog
import com.obtelix.flashpay.ui.settings.CardsState
import com.obtelix.flashpay.ui.settings.SettingsViewModel
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener
import com.obtelix.flashpay.ui.utils.toast
import javax.inject.Inject

class MethodsPaymentFragment : Fragment() {

    /**
     * Filled by the netComponent injection in onAttach; if netComponent is null the safe call
     * skips injection and the first read of this property throws.
     */
    @Inject
    lateinit var apiService: ApiService

    private lateinit var binding: FragmentPaymentMethodsBinding

    // The factory itself resolves the shared SettingsViewModel through a nested provider
    private val settingViewModel: SettingsViewModel by lazy {
        // Scoped to the activity, so fragments of the same activity share this instance and its
        // cards state; the factory lambda runs only when no instance exists yet.
        ViewModelProviders.of(
            requireActivity(),
            BaseViewModelFactory({
                ViewModelProviders.of(
                    requireActivity(),
                    BaseViewModelFactory({
                        SettingsViewModel(
                            authorizationInteractor(apiService),
                            ThemeInteractor(requireContext()),
                            flashBackInteractor(apiService),
                            profileInteractor(apiService)
                        )
                    })
                ).get(SettingsViewModel::class.java)
            })
        ).get(SettingsViewModel::class.java)
    }

    /**
     * Activity-scoped as well, so the same instance outlives this fragment's view, for example
     * while bindCardFragment is shown.
     */
    private val viewModel: MethodsPaymentViewModel by lazy {
        ViewModelProviders.of(
            requireActivity(),
            BaseViewModelFactory({ MethodsPaymentViewModel(profileInteractor(apiService)) })
        ).get(MethodsPaymentViewModel::class.java)
    }

    /**
     * Belongs to the fragment rather than its view, so its current list survives view recreation
     * and serves as the old side of each diff.
     */
    private var adapter: BankCardAdapter = BankCardAdapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as MyApp).netComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaymentMethodsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.apply {
            setTitle(R.string.payment_methods)
            setNavigationIcon(R.drawable.ic_arrow)
            setNavigationOnClickListener { requireActivity().onBackPressed() }
        }

        // A long press only opens the confirmation dialog with the pressed card's id; nothing is
        // unbound unless the user confirms there.
        adapter.onLongClick = {
            openDialogDeleteCard(it.id)
        }
        binding.recyclerView.adapter = adapter

        binding.buttonBind.setOnSingleClickListener {
            viewModel.requestBindBankCard()
        }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so binding
        // is not touched after onDestroyView.
        settingViewModel.viewState.observe(viewLifecycleOwner) {
            renderCardsState(it.cardsState)
        }

        viewModel.events.observe(viewLifecycleOwner){
            when(it){
                MethodsPaymentEvents.OpenEnterBankCard -> findNavController()
                    .navigate(R.id.bindCardFragment)
                MethodsPaymentEvents.Return -> requireActivity().onBackPressed()
                is MethodsPaymentEvents.Message -> toast(this, it.text)
                is MethodsPaymentEvents.LoadingState -> binding.progress.root.visibility =
                    if (it.isLoading) View.VISIBLE else View.GONE
            }
        }
    }

    private fun renderCardsState(state: CardsState) {
        when (state) {
            // Empty and every other state leave the adapter untouched, so the last loaded list
            // stays on screen.
            CardsState.Empty -> {
            }
            is CardsState.Loaded -> {
                // The diff must be computed against the old list before it is replaced, and the
                // list must be swapped before dispatching, so the adapter reports the new size
                // when notified; true enables move detection.
                val result = DiffUtil.calculateDiff(adapter.list.diff(state.list), true)
                adapter.list = state.list
                result.dispatchUpdatesTo(adapter)
            }
            else -> {
            }
        }
    }

    /**
     * The dialog's confirm action calls unbind for this id; what happens after that is left to
     * MethodsPaymentViewModel.
     */
    private fun openDialogDeleteCard(id: Long) {
        val dialog = StylishDialog(
            requireContext(),
            getString(R.string.label_attention),
            "Вы действительно хотите отвязать карту?",
            null,
            R.string.close,
            false,
            "Удалить карту",
            {
                viewModel.unregisterBankCard(id)
            }
        )
        dialog.show()
    }
}
