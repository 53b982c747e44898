/*
 * Robolectric tests for the settings screens that handle cars, bank cards, PIN and fingerprint,
 * and password change. Each test opens SettingsActivity through SettingsTest.openSettings, moves
 * between fragments with its click and screen helpers, and reads the current fragment again after
 * every navigation. Results are checked in three places: the views, the local ObjectBox boxes, and
 * the user record the server returns through serverGet. The card test also checks the analytics
 * events recorded by the shadow. Clicks idle the main looper, and waitUntil covers work that
 * finishes later on background threads.
 */
package com.obtelix.flashpay.settings

import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.app.KeyguardManager
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.obtelix.flashpay.R
import com.obtelix.flashpay.ShadowYandexMetrica
import com.obtelix.flashpay.TestBackend
import com.obtelix.flashpay.TestBackend.waitUntil
import com.obtelix.flashpay.data.ObjectBox
import com.obtelix.flashpay.data.db.CarDb
import com.obtelix.flashpay.data.db.CardDb
import com.obtelix.flashpay.data.db.UserDb
import com.obtelix.flashpay.domain.auth.authorizationInteractor
import com.obtelix.flashpay.helper.SettingHelper
import com.obtelix.flashpay.settings.SettingsTest.Companion.click
import com.obtelix.flashpay.settings.SettingsTest.Companion.confirm
import com.obtelix.flashpay.settings.SettingsTest.Companion.idle
import com.obtelix.flashpay.settings.SettingsTest.Companion.openSettings
import com.obtelix.flashpay.settings.SettingsTest.Companion.pickFirst
import com.obtelix.flashpay.settings.SettingsTest.Companion.screen
import com.obtelix.flashpay.settings.SettingsTest.Companion.serverGet
import com.obtelix.flashpay.ui.settings.SettingFragment
import com.obtelix.flashpay.ui.settings.SettingsActivity
import com.obtelix.flashpay.ui.settings.cars.AddCarFragment
import com.obtelix.flashpay.ui.settings.cars.CarsFragment
import com.obtelix.flashpay.ui.settings.cars.EditCarFragment
import com.obtelix.flashpay.ui.settings.methodpayment.BindBankCardFragment
import com.obtelix.flashpay.ui.settings.methodpayment.MethodsPaymentFragment
import com.obtelix.flashpay.ui.settings.security.SecurityFragment
import com.obtelix.flashpay.ui.settings.security.SecurityPinFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowFingerprintManager
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** Settings, part 2: cars, bank cards, PIN and fingerprint, change of password. */
@RunWith(RobolectricTestRunner::class)
class CarsCardsSecurityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            // Touching the property gets the shared server created before the first test.
            TestBackend.server
        }
    }

    /**
     * The list is looked up in whichever fragment is current, so callers fetch it again after each
     * navigation instead of keeping an old reference.
     */
    private fun rows(settings: SettingsActivity): RecyclerView =
        settings.screen().requireView().findViewById(R.id.recyclerView)

    /**
     * setText fires the field's text watchers, just as typing would, so screens that enable
     * buttons or validate input react to it.
     */
    private fun type(view: View, id: Int, text: String) = view.findViewById<EditText>(id).setText(text)

    /** Adds a car through the add screen: brand, model, consumption and tank volume. */
    private fun addCar(settings: SettingsActivity, consumption: String, tank: String) {
        // The button on the cars list opens the add screen, which becomes the current fragment.
        click(settings.screen().requireView().findViewById(R.id.button))
        val add = settings.screen() as AddCarFragment
        val view = add.requireView()
        click(view.findViewById(R.id.textViewBrand))
        // Each picker is a dialog fragment; pickFirst chooses its first row, so every car added
        // here gets the same brand and model.
        pickFirst(add, "BrandCarDialogFragment")
        click(view.findViewById(R.id.textViewModel))
        // The model picker is looked up under this tag.
        pickFirst(add, "RegionDialogFragment")
        type(view, R.id.editTextFuelConsumption, consumption)
        type(view, R.id.editTextTankVolume, tank)
        click(view.findViewById(R.id.buttonDone))
        // Waiting for the cars list again lets a second addCar start from the same screen.
        waitUntil { settings.screen() is CarsFragment }
    }

    /**
     * This opens settings for a newly logged-in user, then taps the car row.
     */
    private fun openCars(): SettingsActivity = openSettings().also {
        click(it.screen().requireView().findViewById(R.id.textViewCar))
    }

    @Test
    fun carsList_showsTheStoredCars_withTheDefaultOneMarked() {
        val settings = openCars()
        addCar(settings, "7", "50")
        addCar(settings, "9", "60")
        val list = rows(settings)
        // The two added cars should give exactly two rows.
        waitUntil { list.childCount == 2 }
        // The imageViewId marker should be visible on exactly one of the two rows, the default
        // car.
        val marked = (0..1).count { list.getChildAt(it).findViewById<View>(R.id.imageViewId).visibility == View.VISIBLE }
        assertEquals(1, marked)
        // Both cars are also kept in the local CarDb box.
        assertEquals(2L, ObjectBox.boxStore.boxFor(CarDb::class.java).count())
    }

    @Test
    fun addCar_refusesAMissingBrand_thenSendsTheCar_andTheListShowsIt() {
        val settings = openCars()
        click(settings.screen().requireView().findViewById(R.id.button))
        // Pressing done with no brand chosen must not save; the wait at the next line expects the
        // missing-brand toast instead.
        click(settings.screen().requireView().findViewById(R.id.buttonDone))
        waitUntil { ShadowToast.getTextOfLatestToast() == "Не указана марка автомобиля" }
        // Going back returns to the cars list so that addCar can start from there.
        settings.onBackPressed()
        idle()

        addCar(settings, "8", "55")
        val list = rows(settings)
        waitUntil { list.childCount == 1 }
        // The first brand and first model in the pickers give the name "Lada Vesta".
        assertEquals("Lada Vesta", list.getChildAt(0).findViewById<TextView>(R.id.textViewId).text.toString())
        // The server's user record must carry the consumption typed in, 8, as a JSON number.
        assertTrue(serverGet("user/").contains("\"fuel_consumption\":8"))
    }

    @Test
    fun editCar_byTap_updatesIt_andDeleteByLongPress_removesIt() {
        val settings = openCars()
        addCar(settings, "7", "50")
        val list = rows(settings)
        waitUntil { list.childCount == 1 }
        // Tapping a row opens the edit screen for that car.
        click(list.getChildAt(0))
        waitUntil { settings.screen() is EditCarFragment }
        type(settings.screen().requireView(), R.id.editTextFuelConsumption, "11")
        click(settings.screen().requireView().findViewById(R.id.buttonDone))
        // The wait covers both the return to the list and the server seeing the new consumption,
        // 11.
        waitUntil { settings.screen() is CarsFragment && serverGet("user/").contains("\"fuel_consumption\":11") }

        waitUntil { rows(settings).childCount == 1 }
        // A long press asks for confirmation before deleting; idle lets the dialog appear, and
        // confirm presses its positive button.
        rows(settings).getChildAt(0).performLongClick()
        idle()
        confirm()
        // After the delete, the car must be gone from both the server record and the local box.
        waitUntil { !serverGet("user/").contains("fuel_consumption") && ObjectBox.boxStore.boxFor(CarDb::class.java).count() == 0L }
    }

    @Test
    fun bankCards_bindThroughTheServersPage_pollsForTheNewCard_andUnbindRemovesIt() {
        val settings = openSettings()
        // Events are counted first so that only those this test causes are checked at the end.
        val reported = ShadowYandexMetrica.events.size
        click(settings.screen().requireView().findViewById(R.id.textViewMethodPayment))
        assertTrue(settings.screen() is MethodsPaymentFragment)
        click(settings.screen().requireView().findViewById(R.id.buttonBind))
        waitUntil { settings.screen() is BindBankCardFragment }

        // The bank's page: the WebView loads it and is redirected; the client hears the redirect.
        val webView = settings.screen().requireView().findViewById<WebView>(R.id.bankCardWebView)
        // The shadow WebView only records the URL, so the test fetches the page itself with
        // redirects turned off to read the Location header.
        val page = URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection
        page.instanceFollowRedirects = false
        val redirect = Uri.parse(page.getHeaderField("Location"))
        page.disconnect()
        // The redirect is handed to the WebViewClient as if the WebView were following it, which
        // is how the screen learns the bank's result.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, TestBackend.redirect(redirect))

        // The longer timeout leaves room for the screen to poll the server until the new card is
        // listed.
        waitUntil(15_000) { settings.screen() is MethodsPaymentFragment && rows(settings).childCount == 1 }
        val card = ObjectBox.boxStore.boxFor(CardDb::class.java).all.single()
        // The card_id query parameter of the redirect must match the id of the single card stored
        // locally.
        assertEquals(redirect.getQueryParameter("card_id")!!.toLong(), card.id)

        rows(settings).getChildAt(0).performLongClick()
        idle()
        confirm()
        // Unbinding must remove the row, and the card's pan must be gone from the server's user
        // record.
        waitUntil { rows(settings).childCount == 0 && !serverGet("user/").contains(card.pan) }
        // press, added and deleted are filed under the payment-method category
        val cardEvents = ShadowYandexMetrica.events.drop(reported).filter { it.first == "Добавление способа оплаты" }
        // Each matching event carries a map with a single key; the three keys have to arrive in
        // this order: press, added, deleted.
        assertEquals(listOf("pressed_add_card", "card_added", "card_deleted"), cardEvents.map { it.second.keys.single() })
    }

    @Test
    fun security_pinIsCreatedChangedAndDeleted_switchesAreStored_policyOpens() {
        val app = RuntimeEnvironment.getApplication()
        // These four settings make fingerprint use available: the system feature, the detected
        // hardware, one enrolled fingerprint and a secure keyguard.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java)).apply {
            setIsHardwareDetected(true)
            setDefaultFingerprints(1)
        }
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsKeyguardSecure(true)
        val settings = openSettings()
        click(settings.screen().requireView().findViewById(R.id.textViewSecurity))
        val security = { settings.screen().requireView() }
        // The interactor reads the PIN stored for the app, so the test can check what the PIN
        // screen saved.
        val pins = authorizationInteractor(settings.apiService)

        click(security().findViewById<SwitchCompat>(R.id.switchPinCode))
        // Setting a PIN asks for it twice.
        enterPin(settings, "1234", "1234")
        assertTrue(pins.checkPin("1234"))

        click(security().findViewById(R.id.textViewChangePin))
        assertEquals(settings.getString(R.string.setting_change_pin_code), security().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title)
        // Changing the PIN asks for the old one, then the new one twice.
        enterPin(settings, "1234", "5678", "5678")
        assertTrue(pins.checkPin("5678"))

        click(security().findViewById<SwitchCompat>(R.id.switchFingerprint))
        assertTrue(SettingHelper.useFingerprint(settings))
        // The use-near switch is checked against its state before the tap, whatever that state
        // was.
        val near = security().findViewById<SwitchCompat>(R.id.switchUseNear).isChecked
        click(security().findViewById<SwitchCompat>(R.id.switchUseNear))
        assertEquals(!near, SettingHelper.useNear(settings))

        click(security().findViewById<SwitchCompat>(R.id.switchPinCode))
        // Turning the PIN off asks for the current PIN once, and then no PIN remains saved.
        enterPin(settings, "5678")
        assertFalse(pins.haveSavePin())

        click(security().findViewById(R.id.tvPrivacyPolicy))
        // The privacy policy opens as an ACTION_VIEW intent for the URL in the string resources.
        val policy = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, policy.action)
        assertEquals(settings.getString(R.string.privacyPolicyUrl), policy.dataString)
    }

    @Test
    fun changePassword_phoneCodeAndNewPassword_endBackInSettings() {
        val settings = openSettings()
        // openSettings leaves exactly one stored user; single() would throw otherwise.
        val phone = ObjectBox.boxStore.boxFor(UserDb::class.java).all.single().phone!!
        click(settings.screen().requireView().findViewById(R.id.textViewSecurity))
        click(settings.screen().requireView().findViewById(R.id.textViewChangePassword))

        type(settings.screen().requireView(), R.id.ed_phone_number, phone)
        click(settings.screen().requireView().findViewById(R.id.btn_get_code))
        waitUntil { settings.navController.currentDestination?.id == R.id.changePasswordEnterCode }
        // lastCode returns the code the server issued for this phone, which stands in for the SMS.
        type(settings.screen().requireView(), R.id.pin_entry, TestBackend.server.lastCode(phone))
        click(settings.screen().requireView().findViewById(R.id.btn_send_code))
        waitUntil { settings.navController.currentDestination?.id == R.id.changePasswordEnterPassword }

        val view = settings.screen().requireView()
        // A five-letter password has to keep the save button disabled.
        type(view, R.id.editTextPassword, "short")
        assertFalse(view.findViewById<View>(R.id.btn_save).isEnabled)
        type(view, R.id.editTextPassword, "NewPass123")
        type(view, R.id.editTextPasswordAgain, "NewPass123")
        click(view.findViewById(R.id.btn_save))
        // Saving the new password returns to the main settings fragment.
        waitUntil { settings.screen() is SettingFragment }
    }

    @Test
    fun bankCards_aSuccessWithoutANewCard_stopsPollingAfterItsLastTry() {
        val settings = openSettings()
        click(settings.screen().requireView().findViewById(R.id.textViewMethodPayment))
        click(settings.screen().requireView().findViewById(R.id.buttonBind))
        waitUntil { settings.screen() is BindBankCardFragment }
        val webView = settings.screen().requireView().findViewById<WebView>(R.id.bankCardWebView)
        // The result URL is built by replacing the API's "v3/" path with the result page, with
        // Success=true; no card is created on the server, so polling finds nothing.
        val result = Uri.parse(TestBackend.server.baseUrl().replace("v3/", "stub/card_result?Success=true"))
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, TestBackend.redirect(result))

        // The screen goes back to the card list only when its polling ends, hence the long
        // timeout.
        waitUntil(15_000) { settings.screen() is MethodsPaymentFragment }
        // With no card found, both the list and the CardDb box must stay empty.
        assertEquals(0, rows(settings).adapter!!.itemCount)
        assertEquals(0L, ObjectBox.boxStore.boxFor(CardDb::class.java).count())
    }

    @Test
    fun pin_aRepeatThatDiffers_isRefused_andNoPinIsSaved() {
        val settings = openSettings()
        click(settings.screen().requireView().findViewById(R.id.textViewSecurity))
        click(settings.screen().requireView().findViewById<SwitchCompat>(R.id.switchPinCode))
        waitUntil { settings.screen() is SecurityPinFragment }
        val entry = settings.screen().requireView().findViewById<EditText>(R.id.pin_entry)
        // Each setText followed by idle acts as one complete PIN entry; the second entry is the
        // repeat.
        entry.setText("1234")
        idle()
        entry.setText("4321")
        idle()

        // A repeat that differs must bring up this toast.
        assertEquals("Пароли должны совпадать", ShadowToast.getTextOfLatestToast())
        // The mismatch must leave no saved PIN.
        assertFalse(authorizationInteractor(settings.apiService).haveSavePin())
    }

    /** Types each PIN into the PIN screen, as the keyboard does, and waits for it to close. */
    private fun enterPin(settings: SettingsActivity, vararg pins: String) {
        // This starts only once the PIN screen is current.
        waitUntil { settings.screen() is SecurityPinFragment }
        val entry = settings.screen().requireView().findViewById<EditText>(R.id.pin_entry)
        pins.forEach {
            // Every entry replaces the field's text, and idle lets the screen handle it before the
            // next entry.
            entry.setText(it)
            idle()
        }
        // The PIN screen closes back to the security screen once the last entry is accepted.
        waitUntil { settings.screen() is SecurityFragment }
    }

}
