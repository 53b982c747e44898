/*
 * Runs a step-by-step fuel purchase screen: pick a column, then a pistol, then confirm an order
 * with an amount or volume, a car and optional bonuses. User input from adapter clicks, preset
 * buttons, the two text fields and the bonus switch is written into OrderGasViewModel properties
 * and calls. The screen is redrawn from one viewState whose parts each have their own render
 * method. One-off results such as receipts, messages, loading and live filling reports arrive on
 * the separate events stream. Back navigation first asks the view model to step back and leaves
 * the screen only when it returns true.
 */
package com.obtelix.flashpay.ui.purchase.gas

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearSnapHelper
import com.obtelix.flashpay.R
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.databinding.ActivityPurchaseGasBinding
import com.obtelix.flashpay.databinding.ViewCheckBinding
import com.obtelix.flashpay.domain.ThemeInteractor
import com.obtelix.flashpay.domain.auth.model.name
import com.obtelix.flashpay.domain.history.HistoryModel
import com.obtelix.flashpay.domain.profile.profileInteractor
import com.obtelix.flashpay.domain.station.stationInteractor
import com.obtelix.flashpay.metrica.QRPaymentEvent
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.tools.diff
import com.obtelix.flashpay.ui.common.CommonActivity
import com.obtelix.flashpay.ui.receipt.receiptHolder
import com.obtelix.flashpay.ui.utils.colorAttr
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener
import com.obtelix.flashpay.ui.utils.toast
import com.obtelix.flashpay.ui.utils.vectorDrawable
import com.obtelix.flashpay.ui.utils.vectorTint
import com.robinhood.ticker.TickerUtils
import com.robinhood.ticker.TickerView
import java.math.BigDecimal
import javax.inject.Inject

class OrderGasActivity : CommonActivity() {

	/**
	 * Injected in onCreate. This must happen before viewModel is first read, because the factory
	 * builds both interactors from this service.
	 */
	@Inject
	lateinit var apiService: ApiService

	lateinit var binding: ActivityPurchaseGasBinding

	private val viewModel: OrderGasViewModel by lazy {
		// The factory lambda runs only when no OrderGasViewModel exists yet for this activity, and
		// it reads stationId from the intent at that moment.
		ViewModelProviders.of(this, BaseViewModelFactory { OrderGasViewModel(stationId, profileInteractor(apiService), stationInteractor(apiService)) }).get(OrderGasViewModel::class.java)
	}
	private val columnAdapter = ColumnStatusAdapter()
	private val carAdapter = FuelingCarAdapter()

	val stationId: Int
		get() = intent?.extras?.getInt(ID) ?: error("id station is not found")

	// Null when no column was passed or it has already been consumed
	private val columnId: Int?
		get() = intent?.extras?.get(COLUMN_ID) as? Int

	private val themeInteractor: ThemeInteractor by lazy { ThemeInteractor(this) }

	override fun onCreate(savedInstanceState: Bundle?) {
		// The theme is set before super.onCreate and before the layout is inflated, so the
		// inflated views pick it up.
		setTheme(themeInteractor.getTheme().themeId)

		(application as MyApp).netComponent?.inject(this)

		super.onCreate(savedInstanceState)

		binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase_gas)

		binding.toolbar.apply {
			title = "Покупка топлива"
			setNavigationIcon(R.drawable.ic_arrow)
			setNavigationOnClickListener { onBackPressed() }
		}

		columnAdapter.onClick = { column ->
			viewModel.selectedColumn = column
		}

		// Volume is focused before setText so that the volume watcher accepts the change. That
		// watcher ignores input while edAmount has focus. The car list is then collapsed behind
		// the changeCar button.
		carAdapter.onClick = { car ->
			binding.edVolume.apply {
				requestFocus()
				setText(car.tank_volume.toString())
			}

			viewModel.selectedCar = car

			binding.changeCar.isVisible = true
			binding.recyclerViewAuto.isVisible = false
		}

		binding.layoutOrder.recyclerView.adapter = columnAdapter

		// Lets the yourCar container animate its size when children are shown or hidden.
		binding.yourCar.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
		// Snaps the car list so one item settles in place after a fling.
		LinearSnapHelper().attachToRecyclerView(binding.recyclerViewAuto)
		binding.recyclerViewAuto.adapter = carAdapter

		initTickers()

		// Each preset clears the full-tank flag and focuses edAmount, so only the amount watcher
		// reacts. For example, template2 writes "1000", the watcher stores it as amount, and
		// amountEnterableType is called again here.
		binding.template1.setOnSingleClickListener {
			viewModel.useFullTank = false
			binding.edAmount.apply {
				requestFocus()
				setText(TEMPLATE_1)
			}
			viewModel.amountEnterableType()
		}

		binding.template2.setOnSingleClickListener {
			viewModel.useFullTank = false
			binding.edAmount.apply {
				requestFocus()
				setText(TEMPLATE_2)
			}
			viewModel.amountEnterableType()
		}

		binding.template3.setOnSingleClickListener {
			viewModel.useFullTank = false
			binding.edAmount.apply {
				requestFocus()
				setText(TEMPLATE_3)
			}
			viewModel.amountEnterableType()
		}

		binding.changeCar.setOnSingleClickListener {
			binding.changeCar.isVisible = false
			binding.recyclerViewAuto.isVisible = true
		}

		binding.sUseBonuses.setOnCheckedChangeListener { _, isChecked ->
			viewModel.areUseBonuses = isChecked
		}

		// Skipped while edVolume has focus. In that case the amount text was written by
		// renderOrderState from the view model, and reacting to it would feed the value straight
		// back.
		binding.edAmount.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(s: Editable?) {
				if (!binding.edVolume.isFocused) {
					// Empty or whitespace-only text becomes "0", which is
					// BigDecimal.ZERO.toString(). Only non-blank input marks amount as the entered
					// value.
					if (s == null || s.toString().trim().isEmpty() || s.isEmpty() || s.isBlank()) {
						viewModel.amount = BigDecimal.ZERO.toString()
					} else {
						viewModel.amount = s.toString().trim()
						viewModel.amountEnterableType()
					}
				}
			}

			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
		})

		// Mirror of the amount watcher: volume input counts only when edAmount is not focused, and
		// blank text becomes "0" without calling volumeEnterableType.
		binding.edVolume.addTextChangedListener(object : TextWatcher {
			override fun afterTextChanged(s: Editable?) {
				if (!binding.edAmount.isFocused) {
					if (s == null || s.toString().trim().isEmpty() || s.isEmpty() || s.isBlank()) {
						viewModel.volume = BigDecimal.ZERO.toString()
					} else {
						viewModel.volume = s.toString().trim()
						viewModel.volumeEnterableType()
					}
				}
			}

			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
		})

		binding.buttonFullTank.setOnSingleClickListener {
			// With no selected car the volume field is left untouched, but useFullTank is still
			// set below.
			viewModel.selectedCar?.let { car ->
				binding.edVolume.apply {
					requestFocus()
					setText(car.tank_volume.toString())
				}
			}

			viewModel.useFullTank = true

			binding.changeCar.isVisible = true
			binding.recyclerViewAuto.isVisible = false
		}

		binding.buttonPurchase.setOnSingleClickListener { viewModel.purchase() }
		// The ticker overlay is hidden right away, before the view model is asked to cancel.
		binding.layoutTicker.buttonCancel.setOnSingleClickListener {
			binding.layoutTicker.root.isVisible = false
			viewModel.cancelFilling()
		}

		// Every emission re-renders all seven parts in this order. Parts in their Empty state do
		// nothing, so the views keep what they showed before.
		viewModel.viewState.observe(this) { state ->
			renderOrderStepState(state.orderStepState)
			renderColumnsState(state.columnsState)
			renderCarState(state.carState)
			renderButtonConfirmState(state.buttonConfirmState)
			renderColumnInfoState(state.columnInfoState)
			renderOrderState(state.orderState)
			renderBonusesState(state.bonusesState)
		}

		viewModel.events.observe(this) { event ->
			when (event) {
				is OrderGasEvents.Receipt -> generateCheck(event.model)
				is OrderGasEvents.Message -> toast(this, event.text)
				// Clears the highlighted column in the adapter.
				OrderGasEvents.ClearSelectColumn -> columnAdapter.selectedColumn = null
				is OrderGasEvents.Exit -> finish()
				is OrderGasEvents.CancelOrderByStation -> toast(event.error.orEmpty())
				is OrderGasEvents.ErrorWhenStartPurchase -> toast(event.error.orEmpty())
				is OrderGasEvents.LoadingState -> binding.purchaseProgress.root.isVisible = event.isLoading
				is OrderGasEvents.FillingReportState -> {
					binding.layoutTicker.root.isVisible = event.isFilling
					handleReport(event.amount, event.value)
				}
			}
		}
	}

	private fun renderOrderStepState(state: OrderStepState) {
		// Each step fixes which layout blocks and hints are visible. Any other step state leaves
		// the views as they are.
		when (state) {
			OrderStepState.ChooseColumnStep -> {
				binding.orderStepConfirmView.isVisible = false
				binding.buttonPurchase.isVisible = false

				binding.layoutOrder.run {
					root.isVisible = true
					textViewDescriptionDontCreateOrder.isVisible = true
					textViewDescriptionDontUsePistol.isVisible = true
					textViewDescriptionPistol.isVisible = false
					imgAttention.isVisible = true
					imageViewPistol.isVisible = false
				}
			}
			OrderStepState.ChoosePistolStep -> {
				binding.orderStepConfirmView.isVisible = false
				binding.buttonPurchase.isVisible = false

				binding.layoutOrder.run {
					root.isVisible = true
					textViewDescriptionPistol.isVisible = true
					textViewDescriptionDontCreateOrder.isVisible = false
					textViewDescriptionDontUsePistol.isVisible = false
					imgAttention.isVisible = false
					imageViewPistol.isVisible = true
				}
			}
			OrderStepState.ConfirmOrderStep -> {
				binding.orderStepConfirmView.isVisible = true
				binding.buttonPurchase.isVisible = true
				binding.layoutOrder.root.isVisible = false
			}
			else -> Unit
		}
	}

	private fun renderColumnsState(columnState: ColumnsState) {
		when (columnState) {
			ColumnsState.Empty -> Unit
			is ColumnsState.Loaded -> {
				// The diff is computed against the old list, and the adapter's list is swapped
				// before dispatching, so the notified positions match the new items.
				val result = DiffUtil.calculateDiff(diff(columnAdapter.list, columnState.list), true)
				columnAdapter.list = columnState.list
				result.dispatchUpdatesTo(columnAdapter)

				// The column passed at launch is clicked once, after the first loaded list.
				// Removing the extra makes columnId null, so later emissions do not click it
				// again.
				columnId?.let {
					QRPaymentEvent().reportStationChosen()
					columnAdapter.performClick(it)
					intent.removeExtra(COLUMN_ID)
				}
			}
		}
	}

	private fun renderCarState(carState: CarState) {
		when (carState) {
			CarState.Empty -> Unit
			is CarState.Loaded -> {
				// Same diff-then-swap order as the column list. The default car's name replaces
				// the label text, or clears it when defaultCar is null.
				val result = DiffUtil.calculateDiff(diff(carAdapter.list, carState.list), true)
				carAdapter.list = carState.list
				result.dispatchUpdatesTo(carAdapter)

				binding.textViewDefaultCar.text = carState.defaultCar?.name()
			}
		}
	}

	/**
	 * The enabled flag and the background change together, so a disabled button always looks grey.
	 */
	private fun renderButtonConfirmState(buttonConfirmState: ButtonConfirmState) {
		when (buttonConfirmState) {
			ButtonConfirmState.Disable -> {
				binding.buttonPurchase.isEnabled = false
				binding.buttonPurchase.background = vectorDrawable(R.drawable.gray_button_background)
			}
			ButtonConfirmState.Enable -> {
				binding.buttonPurchase.isEnabled = true
				binding.buttonPurchase.background = vectorDrawable(R.drawable.black_button_background).vectorTint(colorAttr(R.attr.CardItemBackgroundColor))
			}
		}
	}

	private fun renderColumnInfoState(columnInfoState: ColumnInfoState) {
		when (columnInfoState) {
			ColumnInfoState.Empty -> Unit
			is ColumnInfoState.Loaded -> {
				binding.textViewColumnName.text = columnInfoState.column
				binding.textViewFuelName.text = columnInfoState.fuel
			}
			// Clear blanks both labels, while Empty keeps whatever they already show.
			ColumnInfoState.Clear -> {
				binding.textViewColumnName.text = null
				binding.textViewFuelName.text = null
			}
		}
	}

	private fun renderOrderState(orderState: OrderState) {
		when (orderState) {
			OrderState.Empty -> Unit
			is OrderState.Info -> {
				// The car block is shown only in full-tank mode.
				binding.yourCar.isVisible = orderState.useFullTank
				binding.textViewDefaultCar.text = orderState.selectedCar?.name()

				// A focused field is never overwritten, so text the user is typing stays put. Only
				// the other field receives the derived value.
				if (!binding.edAmount.isFocused) {
					binding.edAmount.setText(orderState.amount)
				}

				if (!binding.edVolume.isFocused) {
					binding.edVolume.setText(orderState.volume)
				}
			}
		}
	}

	@SuppressLint("SetTextI18n")
	private fun renderBonusesState(bonusesState: BonusesState) {
		// The row is hidden when bonuses is null. The text is still formatted in that case,
		// passing null into the template.
		binding.llBonuses.isGone = bonusesState.bonuses == null
		binding.tvBonuses.text = java.lang.String.format(getString(R.string.bonuses_template), bonusesState.bonuses?.toString())
	}

	private fun initTickers() {
		binding.layoutTicker.apply {
			// Both tickers animate through digit characters and roll downward on change.
			ticker.setCharacterLists(TickerUtils.provideNumberList())
			tickerMoney.setCharacterLists(TickerUtils.provideNumberList())
			ticker.setPreferredScrollingDirection(TickerView.ScrollingDirection.DOWN)
			tickerMoney.setPreferredScrollingDirection(TickerView.ScrollingDirection.DOWN)
		}
	}

	@SuppressLint("SetTextI18n")
	private fun handleReport(amount: String?, value: String?) {
		// A null value keeps the ticker's previous text instead of clearing it.
		value?.let(binding.layoutTicker.ticker::setText)
		amount?.let(binding.layoutTicker.tickerMoney::setText)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		// The toolbar home item is always consumed here. Leaving is delegated to onBackPressed
		// only when previousStep returns true.
		if (item.itemId == android.R.id.home) {
			if (viewModel.previousStep()) {
				onBackPressed()
			}
			return true
		}
		return super.onOptionsItemSelected(item)
	}

	override fun onBackPressed() {
		// previousStep returning false means the view model moved back a step inside the screen,
		// so the activity stays.
		if (viewModel.previousStep()) {
			super.onBackPressed()
		}
	}

	/**
	 * The receipt is shown in a dialog that cannot be dismissed. Only its done button closes it,
	 * and that button finishes the whole activity.
	 */
	private fun generateCheck(model: HistoryModel) {
		val v = ViewCheckBinding.inflate(layoutInflater)
		receiptHolder(v).apply {
			bind(model)
			buttonDone.setOnSingleClickListener { finish() }
		}

		AlertDialog.Builder(this, R.style.AppTheme_Dialog).setView(v.root).setCancelable(false).create().show()
	}

	companion object {
		private const val COLUMN_ID = "COLUMN_ID"
		private const val ID = "ID"

		/**
		 * Preset amounts written into edAmount by the three template buttons.
		 */
		private const val TEMPLATE_1 = "500"
		private const val TEMPLATE_2 = "1000"
		private const val TEMPLATE_3 = "2000"

		/**
		 * A null columnId is still stored under COLUMN_ID, and columnId then reads it back as
		 * null, so no column is auto-selected.
		 */
		fun args(context: Context, stationId: Int, columnId: Int?) = Intent(context, OrderGasActivity::class.java).putExtra(COLUMN_ID, columnId).putExtra(ID, stationId)
	}
}
