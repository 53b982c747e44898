/*
 * Lets the user pay for a self-service car wash at the station described by the price model passed
 * in the arguments. The ApiService is injected in onAttach, and the activity-scoped
 * CarWashViewModel is built lazily from it. Amount templates and typing fill the amount field, and
 * a text watcher switches the pay button's look. Tapping pay sends the model and the typed text to
 * purchaseManualWash. Observed events then drive the progress overlay, toasts, closing the
 * activity and the receipt dialog.
 */
package com.obtelix.flashpay.ui.purchase.carwash.manualwash

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.obtelix.flashpay.R
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.databinding.FragmentManualWashBinding
import com.obtelix.flashpay.databinding.ViewCheckBinding
import com.obtelix.flashpay.domain.carwash.carWashInteractor
import com.obtelix.flashpay.domain.carwash.model.CarWashStationPriceModel
import com.obtelix.flashpay.domain.history.HistoryModel
import com.obtelix.flashpay.domain.profile.profileInteractor
import com.obtelix.flashpay.domain.station.stationInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.ui.purchase.carwash.CarWashEvents
import com.obtelix.flashpay.ui.purchase.carwash.CarWashViewModel
import com.obtelix.flashpay.ui.receipt.receiptHolder
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener
import com.obtelix.flashpay.ui.utils.toast
import com.obtelix.flashpay.ui.utils.vectorDrawable
import java.math.BigDecimal
import javax.inject.Inject

class ManualWashFragment : Fragment() {

    @Inject
    lateinit var apiService: ApiService

    /**
     * Read lazily on the first pay tap. It throws IllegalStateException("Not found") if the
     * arguments lack a parcelable under the key that args() writes.
     */
    private val model: CarWashStationPriceModel by lazy {
        requireArguments().getParcelable(OPEN_PARAMS_OPEN_MANUAL_WASH) ?: error("Not found")
    }

    lateinit var binding: FragmentManualWashBinding

    /**
     * Scoped to the activity, so the factory runs only when the activity has no CarWashViewModel
     * yet; otherwise the existing instance is reused. It reads apiService, so it must not be
     * touched before onAttach injects it.
     */
    private val viewModel: CarWashViewModel by lazy {
        ViewModelProviders.of(
            requireActivity(),
            BaseViewModelFactory {
                CarWashViewModel(
                    profileInteractor(apiService),
                    carWashInteractor(apiService),
                    stationInteractor(apiService)
                )
            }
        )[CarWashViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If netComponent is null, nothing is injected, and the first use of viewModel fails on
        // the uninitialized lateinit apiService.
        val appComponent = (requireActivity().application as MyApp).netComponent
        appComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentManualWashBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.also {
            it.title = "Мойка"
            it.setNavigationIcon(R.drawable.ic_arrow)
            it.setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
        }

        binding.textViewTitle.text = "Мойка самообслуживания"
        binding.textViewAvailable.text = """
            |Мойка дисков
            | Активная химия
            | Шампунь + вода
            | Ополаскивание
            | Воск
            | Осмос
        """.trimMargin()
        binding.buttonId.text = "Оплатить"

        // setText fires the text watcher below, so picking a template also updates the pay
        // button's background.
        binding.template1.setOnSingleClickListener {
            binding.edAmount.setText("150")
        }
        binding.template2.setOnSingleClickListener {
            binding.edAmount.setText("200")
        }
        binding.template3.setOnSingleClickListener {
            binding.edAmount.setText("500")
        }
        binding.frameId.setOnSingleClickListener {
            // The click is not gated by the highlight: the field text is passed exactly as typed,
            // including empty or non-numeric text.
            viewModel.purchaseManualWash(model, binding.edAmount.text.toString())
        }
        binding.edAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            // For example, "150" parses to 150 > 0 and gets action_button. "0", "-5" or "abc"
            // (null from toBigDecimalOrNull, treated as zero) get button_only_border.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // The pay button is highlighted only for a positive amount
                if (!text.isNullOrBlank() && (text.toString().toBigDecimalOrNull()
                        ?: BigDecimal.ZERO) > BigDecimal.ZERO
                )
                    binding.frameId.background =
                        vectorDrawable(requireContext(), R.drawable.action_button)
                else
                    binding.frameId.background =
                        vectorDrawable(requireContext(), R.drawable.button_only_border)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Observing with viewLifecycleOwner stops delivery once this fragment's view is destroyed.
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                CarWashEvents.Exit -> requireActivity().finish()
                is CarWashEvents.Message -> toast(this, it.text)
                // The two loading events only show or hide the progress overlay. Events not listed
                // here are ignored.
                CarWashEvents.CarWashLoaded -> binding.purchaseProgress.root.isVisible = false
                CarWashEvents.CarWashLoading -> binding.purchaseProgress.root.isVisible = true
                is CarWashEvents.Receipt -> {
                    generateCheck(it.model)
                }
                else -> Unit
            }
        }
    }

    /**
     * Shows the receipt for the completed purchase. The dialog is not cancelable, so back presses
     * and outside taps do not close it; only the Done button leaves, and it does so by finishing
     * the whole activity.
     */
    private fun generateCheck(model: HistoryModel) {
        val viewBinding = ViewCheckBinding.inflate(layoutInflater)
        val binder = receiptHolder(viewBinding)
        binder.bind(model)
        binder.buttonDone.setOnSingleClickListener {
            requireActivity().finish()
        }
        AlertDialog.Builder(
            requireContext(),
            R.style.AppTheme_Dialog
        )
            .setView(
                viewBinding.root
            )
            .setCancelable(false)
            .create()
            .show()
    }

    companion object {
        /**
         * Builds the arguments this fragment expects, stored under the same key that the model
         * property reads back.
         */
        fun args(model: CarWashStationPriceModel): Bundle = bundleOf(
            OPEN_PARAMS_OPEN_MANUAL_WASH to model
        )
        const val OPEN_PARAMS_OPEN_MANUAL_WASH = ".key_open_manual_wash"
    }
}
