/*
 * Drives the purchase screen for one station, whose id comes from an intent extra, by relaying
 * input to a NonFreezeViewModel and rendering what it emits. The view model is built lazily with
 * the injected ApiService. Two text watchers push the amount and volume text into it, and each
 * watcher is gated on the other field's focus. The view-state observer redraws the product info,
 * the order fields and the button. The event observer shows toasts, the progress overlay, a
 * success fragment or a receipt dialog, or finishes the activity.
 */
package com.obtelix.flashpay.ui.purchase.non_freeze

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.obtelix.flashpay.R
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.databinding.ActivityPurchaseNonFreezeBinding
import com.obtelix.flashpay.databinding.ViewCheckBinding
import com.obtelix.flashpay.domain.ThemeInteractor
import com.obtelix.flashpay.domain.history.HistoryModel
import com.obtelix.flashpay.domain.profile.profileInteractor
import com.obtelix.flashpay.domain.station.stationInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.ui.common.CommonActivity
import com.obtelix.flashpay.ui.receipt.receiptHolder
import com.obtelix.flashpay.ui.utils.colorAttr
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener
import com.obtelix.flashpay.ui.utils.toast
import com.obtelix.flashpay.ui.utils.vectorDrawable
import com.obtelix.flashpay.ui.utils.vectorTint
import java.math.BigDecimal
import javax.inject.Inject

class NonFreezeActivity: CommonActivity() {
    companion object {
        /**
         * Extra key shared by nonFreezeIntent and the stationId getter.
         */
        private const val ID = "id"

        fun nonFreezeIntent(context: Context, stationId: Int): Intent {
            val intent = Intent(context, NonFreezeActivity::class.java)
            intent.putExtra(ID, stationId)
            return intent
        }
    }

    /**
     * Filled by netComponent in onCreate. If netComponent is null, no injection happens, and the
     * first viewModel access throws because the property is lateinit.
     */
    @Inject
    lateinit var apiService: ApiService

    /**
     * ViewModelProviders keeps one instance per activity across configuration changes, so this
     * factory runs only when no instance exists yet.
     */
    private val viewModel: NonFreezeViewModel by lazy {
        ViewModelProviders.of(this, BaseViewModelFactory {
            NonFreezeViewModel(
                stationId,
                profileInteractor(apiService),
                stationInteractor(apiService)
            )
        }).get(NonFreezeViewModel::class.java)
    }

    private val themeInteractor: ThemeInteractor by lazy {
        ThemeInteractor(this)
    }

    lateinit var binding: ActivityPurchaseNonFreezeBinding

    /**
     * Read from the intent on every access, and it is -1 when the extra is absent.
     */
    internal val stationId: Int
        get() = intent.getIntExtra(ID, -1)

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as MyApp).netComponent?.inject(this)
        // The theme must be set before super.onCreate and before the layout is inflated, or the
        // views will not pick it up.
        setTheme(themeInteractor.getTheme().themeId)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase_non_freeze)
        binding.toolbar.apply {
            setTitle(R.string.label_washer_fluid)
            setNavigationIcon(R.drawable.ic_arrow)
            setNavigationOnClickListener { onBackPressed() }
        }
        // The volume-focus check stops echo: when the user types volume, renderOrderState rewrites
        // this unfocused field, and this watcher then skips because volume holds focus.
        binding.editTextAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(amount: Editable?) {
                if (binding.editTextVolume.isFocused.not()) {
                    // Null or blank text becomes "0", and other text is trimmed, so " 12 " is
                    // stored as "12".
                    if (amount == null || amount.toString().trim().isEmpty() || amount.toString().isEmpty() || amount.toString().isBlank())
                        viewModel.amount = BigDecimal.ZERO.toString()
                    else
                        viewModel.amount = amount.toString().trim()
                }
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Mirrors the amount watcher: it is skipped while the amount field has focus, so
        // programmatic volume updates are not fed back.
        binding.editTextVolume.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(volume: Editable?) {
                if (binding.editTextAmount.isFocused.not()) {
                    if (volume == null || volume.toString().trim().isEmpty() || volume.toString().isEmpty() || volume.toString().isBlank())
                        viewModel.volume = BigDecimal.ZERO.toString()
                    else
                        viewModel.volume = volume.toString().trim()
                }
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.buttonPurchase.setOnSingleClickListener { viewModel.purchase() }

        // Each state emission redraws all three parts, whichever of them changed.
        viewModel.viewState.observe(this) {
            renderNonFreezeInfoState(it.nonFreezeInfo)
            renderOrderState(it.orderState)
            renderButtonConfirmState(it.buttonConfirmState)
        }

        viewModel.events.observe(this) {
            when (it) {
                is NonFreezeEvents.Message -> toast(this, it.text)
                // The fragment is placed over the whole content and pushed onto the back stack,
                // which onBackPressed relies on.
                NonFreezeEvents.OpenSuccessPurchase -> supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, NonFreezeSuccessPurchaseFragment())
                    .addToBackStack(null)
                    .commit()
                NonFreezeEvents.Cancel -> finish()
                is NonFreezeEvents.LoadingState -> binding.progress.root.visibility =
                    if (it.isLoading) View.VISIBLE else View.GONE
                is NonFreezeEvents.FillingReportState -> {
                }
                is NonFreezeEvents.Receipt -> generateCheck(it.model)
            }
        }
    }

    private fun renderButtonConfirmState(buttonConfirmState: ButtonConfirmState) {
        when (buttonConfirmState) {
            ButtonConfirmState.Disable -> {
                binding.buttonPurchase.isEnabled = false
                binding.buttonPurchase.background =
                    vectorDrawable(this, R.drawable.gray_button_background)
            }
            ButtonConfirmState.Enable -> {
                binding.buttonPurchase.isEnabled = true
                binding.buttonPurchase.background =
                    vectorDrawable(this, R.drawable.black_button_background).vectorTint(
                        colorAttr(
                            R.attr.CardItemBackgroundColor
                        )
                    )
            }
        }
    }

    /**
     * Empty leaves the fields as they are. Info writes only into unfocused fields, so the text and
     * cursor the user is editing are not overwritten.
     */
    private fun renderOrderState(orderState: OrderState) {
        when (orderState) {
            OrderState.Empty -> {
            }
            is OrderState.Info -> {
                if (binding.editTextAmount.isFocused.not())
                    binding.editTextAmount.setText(orderState.amount)
                if (binding.editTextVolume.isFocused.not())
                    binding.editTextVolume.setText(orderState.volume)
            }
        }
    }

    /**
     * Empty leaves the labels as they are. Loaded shows the name and price strings exactly as
     * given.
     */
    private fun renderNonFreezeInfoState(nonFreezeInfoState: NonFreezeInfoState) {
        when (nonFreezeInfoState) {
            NonFreezeInfoState.Empty -> {
            }
            is NonFreezeInfoState.Loaded -> {
                binding.textViewFuelName.text = nonFreezeInfoState.name
                binding.textViewPrice.text = nonFreezeInfoState.price
            }
        }
    }

    override fun onBackPressed() {
        // With exactly one entry, the success fragment, back closes the screen instead of
        // returning to the filled-in form.
        if (supportFragmentManager.backStackEntryCount == 1) finish()
        else super.onBackPressed()
    }

    /**
     * The dialog is not cancelable, so the Done button, which finishes the activity, is the way
     * out of the receipt.
     */
    private fun generateCheck(historyModel: HistoryModel) {
        val viewCheckBinding = ViewCheckBinding.inflate(layoutInflater)
        receiptHolder(viewCheckBinding).apply {
            bind(historyModel)
            buttonDone.setOnSingleClickListener { finish() }
        }
        AlertDialog.Builder(this, R.style.AppTheme_Dialog).apply {
            setView(viewCheckBinding.root)
            setCancelable(false)
            create().show()
        }
    }
}
