/*
 * Hosts the main screen, which shows a balance, a display-type label and a two-page pager.
 * onCreate injects ApiService, applies the stored theme, binds the layout and wires the pager to
 * the radio group. It then forwards the view model's balance state to the text views and its
 * events to a PIN dialog or a promo web view. onStart refreshes the profile on every start and
 * recreates the activity if the theme changed while it was away. On Android 13 and later it also
 * asks for notification permission.
 */
package com.obtelix.flashpay.ui.main

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.PermissionChecker
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.databinding.ActivityAppBinding
import com.obtelix.flashpay.domain.ThemeInteractor
import com.obtelix.flashpay.domain.auth.authorizationInteractor
import com.obtelix.flashpay.domain.carwash.carWashInteractor
import com.obtelix.flashpay.domain.notification.pushInteractor
import com.obtelix.flashpay.domain.profile.profileInteractor
import com.obtelix.flashpay.domain.station.stationInteractor
import com.obtelix.flashpay.helper.SettingHelper
import com.obtelix.flashpay.metrica.QRPaymentEvent
import com.obtelix.flashpay.R
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.ui.advance.AdvanceFragment
import com.obtelix.flashpay.ui.common.CommonActivity
import com.obtelix.flashpay.ui.common.DeeplinkService
import com.obtelix.flashpay.ui.common.dialog.StylishDialog
import com.obtelix.flashpay.ui.main.typedisplay.DisplayTypeDialogFragment
import com.obtelix.flashpay.ui.promo_webview.PromoWebViewActivity
import com.obtelix.flashpay.ui.settings.SettingsActivity
import com.obtelix.flashpay.ui.theme.Theme
import com.obtelix.flashpay.ui.utils.OnSingleClickListener
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener
import javax.inject.Inject

class ContainerActivity : CommonActivity() {

	@Inject
	lateinit var apiService: ApiService

	private lateinit var binding: ActivityAppBinding

	/**
	 * Built on first access with interactors that share apiService, so it must not be touched
	 * before the injection in onCreate.
	 */
	val viewModel: MainViewModel by lazy {
		ViewModelProviders.of(this, BaseViewModelFactory {
			MainViewModel(
				application, profileInteractor(apiService), stationInteractor(apiService),
				pushInteractor(apiService), carWashInteractor(apiService), authorizationInteractor(apiService)
			)
		}).get(MainViewModel::class.java)
	}
	private val adapter: ScreenPagerAdapter by lazy { ScreenPagerAdapter(this) }
	private val themeInteractor by lazy { ThemeInteractor(this) }
	/**
	 * The theme applied at creation, compared against the stored one in onStart to detect a change
	 * made elsewhere.
	 */
	private var themeCurrent: Theme? = null

	/**
	 * One listener shared by the toolbar menu item and the PIN dialog, so both routes go through
	 * the same single-click guard.
	 */
	private val settingAction = OnSingleClickListener({
		startActivity(Intent(this@ContainerActivity, SettingsActivity::class.java))
	})

	override fun onCreate(savedInstanceState: Bundle?) {
		(application as MyApp).netComponent?.inject(this)
		// The theme is set before super.onCreate and setContentView so the layout inflates with
		// it.
		setTheme(themeInteractor.getTheme().themeId)
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView<ActivityAppBinding>(this, R.layout.activity_app)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
		themeCurrent = themeInteractor.getTheme()
		init()
		// An Empty state leaves the balance and bonus texts as they were.
		viewModel.viewState.observe(this) { viewState -> renderBalanceState(viewState.balanceState) }
		viewModel.events.observe(this) { event ->
			when (event) {
				is MainEvents.ShowAlertPin -> openPinDialog()
				is MainEvents.OpenPromoWebView -> openPromoWebView(event.link)
				else -> {}
			}
		}
		binding.balance.setOnSingleClickListener {
			// The fragment covers the whole content area; the back stack entry lets Back remove
			// it.
			supportFragmentManager.beginTransaction().add(android.R.id.content, AdvanceFragment()).addToBackStack(null).commit()
		}
		binding.bonus.setOnSingleClickListener {
			DisplayTypeDialogFragment.newInstance().show(supportFragmentManager, "DisplayTypeDialogFragment")
		}
		QRPaymentEvent().reportMainOpen()
		// On first launch this also asks for notification permission on Android 13 and later.
		tryCheckAndRequestPermission()
		// A tapped push notification set this on the way in: its message opens in settings.
		if (SettingHelper.showMeMessage(this)) {
			SettingHelper.setShowMeMessage(this, false)
			startActivity(Intent(this, SettingsActivity::class.java).putExtra("navigate_from_push", true))
		}
	}

	override fun onStart() {
		super.onStart()
		viewModel.getUserProfile()
		// If, for example, settings switched the theme, the stored value no longer matches
		// themeCurrent and the activity is rebuilt with the new theme.
		if (themeCurrent != themeInteractor.getTheme()) {
			recreate()
		}
	}

	private fun init() {
		// Swiping is off, so pages change only through the radio group: the QR button maps to page
		// 0 and the map button to page 1.
		binding.viewPager.isUserInputEnabled = false
		binding.viewPager.adapter = adapter
		binding.rgScreens.setOnCheckedChangeListener { _, checkedId ->
			if (checkedId == R.id.rbQrScreen) {
				binding.viewPager.currentItem = 0
			} else if (checkedId == R.id.rbMapScreen) {
				binding.viewPager.currentItem = 1
			}
		}
		// Always opens on the QR page, whichever radio button is checked.
		binding.viewPager.currentItem = 0
	}

	private fun renderBalanceState(state: BalanceState) {
		when (state) {
			is BalanceState.Empty -> {}
			is BalanceState.BalanceInfoState -> {
				// The balance string from the view model is shown as is.
				binding.textViewBalance.text = state.balance
				binding.textViewBonus.text = state.displayType
			}
		}
	}


	private fun showLoyalty(level: String) {
		StylishDialog(
				this, "Статус лояльности",
				level, null, 0, true)
				.show()
	}

	private fun openPromoWebView(link: String) {
		startActivity(PromoWebViewActivity.getIntent(this, link))
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		menuInflater.inflate(R.menu.menu_main, menu)
		return true
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		if (item.itemId == R.id.toolbar_setting) {
			// The toolbar is passed as the clicked view, because the listener needs one and the
			// menu item is not a view.
			settingAction.onClick(binding.toolbar)
			return true
		}
		// False lets other handlers process any other menu item.
		return false
	}

	private fun openPinDialog() {
		// The positive button sets the PIN deep link before opening settings; the negative button
		// tells the view model to stop showing this alert.
		StylishDialog(this, "Внимание",
			"Установите пин-код для быстрого входа в приложение",
			R.string.pin_go, R.string.pin_block, false, null,
			{
				DeeplinkService.setDeepLinkToPin()
				settingAction.onClick(binding.toolbar)
			},
			{ viewModel.blockPinAlert() }
			).show()
	}


	private fun tryCheckAndRequestPermission() {
		// POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions request
		// nothing.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			if (!checkPermission()) {
				requestPermissions.launch(permission)
			}
		}
	}

	/**
	 * Registered as a property initializer so it exists before the activity starts, as the
	 * Activity Result API requires.
	 */
	private val requestPermissions = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { _ ->
		checkPermission()
	}

	private fun checkPermission(): Boolean {
		// Maps each requested permission to whether it is granted; the result is true only when
		// every entry is granted.
		val result = permission.associateWith { ActivityCompat.checkSelfPermission(this, it) == PermissionChecker.PERMISSION_GRANTED }
		return result.all { it.value }
	}

	companion object {

		/**
		 * Read only inside the API 33 check in tryCheckAndRequestPermission.
		 */
		@RequiresApi(Build.VERSION_CODES.TIRAMISU)
		private val permission = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
	}
}
