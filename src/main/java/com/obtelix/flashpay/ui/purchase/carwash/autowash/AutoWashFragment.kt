/*
 * Shows the programs of one automatic car-wash station, lets the user pick one and pay for it, and
 * then shows a receipt. The station model arrives as a parcelable in the arguments built by args,
 * and its programs fill AutoWashProgramAdapter. The adapter's click callback passes the choice to
 * the shared CarWashViewModel and fills the price panel. Paying calls purchaseAutoWash, and after
 * that the fragment reacts only to the view model's events: progress toggling, toasts, clearing
 * the selection, finishing the activity or showing a receipt dialog. apiService must be injected
 * in onAttach before the lazy view model is first read.
 */
package com.obtelix.flashpay.ui.purchase.carwash.autowash

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DiffUtil
import com.obtelix.flashpay.R
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.databinding.FragmentAutoWashBinding
import com.obtelix.flashpay.databinding.ViewCheckBinding
import com.obtelix.flashpay.domain.carwash.carWashInteractor
import com.obtelix.flashpay.domain.carwash.model.CarWashStationPriceModel
import com.obtelix.flashpay.domain.history.HistoryModel
import com.obtelix.flashpay.domain.profile.profileInteractor
import com.obtelix.flashpay.domain.station.stationInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.tools.amountWithCurrency
import com.obtelix.flashpay.tools.diff
import com.obtelix.flashpay.ui.purchase.carwash.CarWashEvents
import com.obtelix.flashpay.ui.purchase.carwash.CarWashViewModel
import com.obtelix.flashpay.ui.receipt.receiptHolder
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener
import com.obtelix.flashpay.ui.utils.toast
import com.obtelix.flashpay.ui.utils.vectorDrawable
import javax.inject.Inject

class AutoWashFragment : Fragment() {
    companion object {
        const val OPEN_PARAMS_OPEN_AUTO_WASH = ".key_open_auto_wash"

        /**
         * The same key is read back by the model delegate below, so a bundle built any other way
         * makes opening the fragment throw.
         */
        fun args(model: CarWashStationPriceModel): Bundle =
            bundleOf(OPEN_PARAMS_OPEN_AUTO_WASH to model)
    }

    @Inject
    lateinit var apiService: ApiService

    lateinit var binding: FragmentAutoWashBinding

    /**
     * Scoped to the activity, so fragments of that activity making the same call share one
     * CarWashViewModel; the factory lambda runs only when none exists yet, and every interactor it
     * builds uses the injected apiService.
     */
    private val viewModel: CarWashViewModel by lazy {
        ViewModelProviders.of(
            requireActivity(),
            BaseViewModelFactory { CarWashViewModel(profileInteractor(apiService), carWashInteractor(apiService), stationInteractor(apiService)) })
            .get(CarWashViewModel::class.java)
    }

    private val adapter = AutoWashProgramAdapter()

    /**
     * Read on first access; a missing argument throws IllegalStateException rather than yielding
     * null.
     */
    private val model: CarWashStationPriceModel by lazy {
        requireArguments().getParcelable(OPEN_PARAMS_OPEN_AUTO_WASH)
            ?: throw IllegalStateException("Not found")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as MyApp).netComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAutoWashBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.apply {
            title = "Мойка"
            setNavigationIcon(R.drawable.ic_arrow)
            setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
        }

        binding.textViewTitle.text = "Автоматическая мойка"
        binding.textViewChooseProgram.text = "Выберите программу."
        binding.buttonId.text = "Оплатить"
        binding.recyclerView.adapter = adapter
        // Runs before the adapter stores the clicked program as selected, so the view model hears
        // of the choice first; the pay frame then gets the filled background to show that a
        // program is chosen.
        adapter.onClick = {
            viewModel.selectAutoWashProgram(model, it)

            binding.textViewTotalPriceDescription.text = "Стоимость:"
            binding.textViewTotalPrice.text = amountWithCurrency(it.price, "₽")
            binding.textViewDescription.text = it.description.joinToString(", ")

            binding.frameId.background = vectorDrawable(requireContext(), R.drawable.action_button)
        }

        binding.frameId.setOnSingleClickListener {
            viewModel.purchaseAutoWash()
        }

        // The diff callback has to be built from the old list before list is replaced, or both
        // sides would hold the same contents; a null programs value becomes an empty list.
        adapter.apply {
            val diff = diff(list, model.programs)
            val diffResult = DiffUtil.calculateDiff(diff, true)
            list = model.programs ?: emptyList()
            diffResult.dispatchUpdatesTo(this)
        }

        viewModel.events.observe(viewLifecycleOwner) {
            when(it) {
                CarWashEvents.Exit -> requireActivity().finish()
                is CarWashEvents.Message -> toast(this, it.text)
                // Clears the adapter selection and the price labels and gives the pay frame its
                // bordered look again, undoing what the row click set up.
                CarWashEvents.UnselectAutoWash -> {
                    adapter.selectedProgram = null

                    binding.textViewTotalPriceDescription.text = ""
                    binding.textViewTotalPrice.text = ""
                    binding.frameId.background = vectorDrawable(requireContext(), R.drawable.button_only_border)
                }
                CarWashEvents.CarWashLoaded -> binding.purchaseProgress.root.isVisible = false
                CarWashEvents.CarWashLoading -> binding.purchaseProgress.root.isVisible = true
                is CarWashEvents.Receipt -> {
                    generateCheck(it.model)
                }
                else -> Unit
            }

        }
    }

    private fun generateCheck(model: HistoryModel) {
        val checkBinding = ViewCheckBinding.inflate(layoutInflater)
        val holder = receiptHolder(checkBinding).apply { bind(model) }

        holder.buttonDone.setOnSingleClickListener {
            requireActivity().finish()
        }

        // Not cancelable, so a back press or an outside tap cannot dismiss it; the done button is
        // the way out, and it finishes the activity.
        AlertDialog.Builder(requireContext(), R.style.AppTheme_Dialog)
            .setView(checkBinding.root)
            .setCancelable(false)
            .create().show()
    }
}
