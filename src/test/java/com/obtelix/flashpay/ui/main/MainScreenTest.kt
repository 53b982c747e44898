/*
 * Robolectric tests that log in against the server TestBackend runs, then drive the main screen:
 * balance, PIN prompt, display type, QR scanning, map markers, the nearest-stations list, station
 * details, top-ups and the promo page. Most tests wait until five stations are cached in ObjectBox
 * before acting. They then tap views, call the QR and map fragments directly, and check the
 * intents started, the toasts shown, the stored settings and what the server recorded. The
 * companion makes sure the server exists once per class, and device() grants permissions and turns
 * GPS on before each test. The helpers below idle the main looper after each action, so posted
 * work has run before any assertion.
 */
package com.obtelix.flashpay.ui.main

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obtelix.flashpay.R
import com.obtelix.flashpay.TestBackend
import com.obtelix.flashpay.history.Seed
import com.obtelix.flashpay.TestBackend.nextStarted
import com.obtelix.flashpay.TestBackend.waitUntil
import com.obtelix.flashpay.data.repository.DbProviderImpl
import com.obtelix.flashpay.data.ObjectBox
import com.obtelix.flashpay.data.PushPreferences
import com.obtelix.flashpay.data.db.StationDb
import com.obtelix.flashpay.helper.SettingHelper
import com.obtelix.flashpay.ui.advance.AdvanceFragment
import com.obtelix.flashpay.ui.common.dialog.StylishDialog
import com.obtelix.flashpay.ui.main.detail.DetailsGasFragment
import com.obtelix.flashpay.ui.main.detail.FuelAdapter
import com.obtelix.flashpay.ui.main.list.StationAdapter
import com.obtelix.flashpay.ui.main.map.MapFragment
import com.obtelix.flashpay.ui.main.qr.QrCodeFragment
import com.obtelix.flashpay.ui.main.typedisplay.DisplayTypeDialogFragment
import com.obtelix.flashpay.ui.promo_webview.PromoWebViewActivity
import com.obtelix.flashpay.ui.purchase.carwash.CarWashActivity
import com.obtelix.flashpay.ui.purchase.gas.OrderGasActivity
import com.obtelix.flashpay.ui.purchase.non_freeze.NonFreezeActivity
import com.obtelix.flashpay.ui.settings.SettingsActivity
import com.google.android.gms.maps.model.LatLng
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            // The value is thrown away; only the read matters, so whatever TestBackend.server sets
            // up is in place once, before the first test of the class.
            TestBackend.server
        }
    }

    @Before
    fun device() {
        // Granted up front so that code checking for location, camera or notification permission
        // finds it already held.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.POST_NOTIFICATIONS
            )
        // GPS is enabled before each test, so the positions that at() simulates come from an
        // enabled provider.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
            .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @Test
    fun mainScreen_showsPrepaidBalance_cachesStations_sendsPushToken_remembersPinPrompt_opensSettings() {
        val main = TestBackend.loginToMain().get()
        // A new account's prepaid balance shows as zero, with two decimals and the ruble sign; the
        // wait allows for the text arriving after the screen starts.
        waitUntil { main.findViewById<TextView>(R.id.textViewBalance).text == "0.00 ₽" }
        waitStations()

        // The first main screen after login shows the PIN prompt as a StylishDialog; its negative
        // button must store that the prompt is off, which isShowPinAlert then reports as false.
        val prompt = ShadowDialog.getLatestDialog()
        assertTrue(prompt is StylishDialog && prompt.isShowing)
        click(prompt.findViewById(R.id.btnNegative))
        assertFalse(SettingHelper.isShowPinAlert(main))

        shadowOf(main).clickMenuItem(R.id.toolbar_setting)
        assertEquals(SettingsActivity::class.java.name, nextStarted(main).component?.className)

        // Firebase handed the push token at the first start, and the main screen sent it; a second
        // main screen doesn't prompt again.
        Robolectric.buildActivity(ContainerActivity::class.java).setup()
        // The latest dialog is still the very same object, so the second screen showed none.
        assertSame(prompt, ShadowDialog.getLatestDialog())
        // The server's push record for this device's uuid is read with the user's token until its
        // active field is 1, since the token is sent in the background.
        val push = "push_notification/?device_id=${PushPreferences.uuid()}"
        waitUntil { Seed.call("GET", push, DbProviderImpl().getToken(), null).get("active").asInt == 1 }
    }

    @Test
    fun stationType_isStored_andTheMapAndQrHintFollowIt() {
        val main = TestBackend.loginToMain().get()
        waitStations()
        val map = openMap(main)
        // Under the default display type the map shows the three fuel stations, identified by
        // marker snippet.
        waitUntil { snippets(map) == setOf("101", "102", "103") }

        click(main.findViewById(R.id.bonus))
        // Tapping the bonus view opens the display-type chooser; its list fills asynchronously,
        // and the second of its two rows is display type 1, the car washes.
        val dialog = main.supportFragmentManager.findFragmentByTag("DisplayTypeDialogFragment") as DisplayTypeDialogFragment
        val types = dialog.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { types.childCount == 2 }
        click(types.getChildAt(1))

        assertEquals(1, SettingHelper.getDisplayType(main))
        assertEquals("Мойки", main.findViewById<TextView>(R.id.textViewBonus).text.toString())
        // ViewPager2's FragmentStateAdapter tags its pages "f" plus the item id, so "f0" is the
        // first page, the QR scanner, and "f1" is the map.
        val qr = main.supportFragmentManager.findFragmentByTag("f0") as QrCodeFragment
        assertEquals(main.getString(R.string.qr_code_scanner_car_wash_tutorial), qr.binding.tvQrScannerTutorial.text.toString())
        // The map follows the stored type by itself: its markers switch to the two car washes, 201
        // and 202.
        waitUntil { snippets(map) == setOf("201", "202") }
    }

    @Test
    fun qrCode_opensTheFuelOrWashPurchase_andNamesAnUnknownStation() {
        val controller = TestBackend.loginToMain()
        val main = controller.get()
        waitStations()
        val qr = main.supportFragmentManager.findFragmentByTag("f0") as QrCodeFragment

        // Parentheses in place of braces are still read: station code 1001 resolves to station
        // 101, and fuelling point 3 is passed on as the column.
        qr.handleResult(qrResult("(\"rid\":1001,\"fuelling_point\":3)"))
        val gas = nextStarted(main)
        assertEquals(OrderGasActivity::class.java.name, gas.component?.className)
        assertEquals(101, gas.getIntExtra("ID", 0))
        assertEquals(3, gas.getIntExtra("COLUMN_ID", 0))
        // Between scans the activity is paused and resumed, as happens when the purchase screen it
        // started comes back.
        controller.pause().resume()

        // Station code 2001 with point 2011 opens the car wash; the same station with point 9
        // gives the rejection toast instead.
        qr.handleResult(qrResult("{\"rid\":2001,\"fuelling_point\":2011,\"type\":\"afs\"}"))
        assertEquals(CarWashActivity::class.java.name, nextStarted(main).component?.className)
        controller.pause().resume()
        qr.handleResult(qrResult("{\"rid\":2001,\"fuelling_point\":9}"))
        waitUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.qr_is_rejected) }

        // A station code that matches none of the five stations gives the not-found toast rather
        // than the rejection.
        qr.handleResult(qrResult("{\"rid\":777,\"fuelling_point\":1}"))
        waitUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.station_not_found) }

        // Text that is not a JSON object is rejected outright.
        qr.handleResult(qrResult("https://example.com/pay"))
        waitUntil { ShadowToast.getTextOfLatestToast() == main.getString(R.string.qr_is_rejected) }
    }

    @Test
    fun map_showsStationMarkers_fuelOpensDetails_washOpensCarWash() {
        val main = TestBackend.loginToMain().get()
        waitStations()
        val map = openMap(main)
        waitUntil { snippets(map) == setOf("101", "102", "103") }
        tapMarker(map, "102")
        // A fuel station's marker opens its details sheet in this activity; the sheet is dismissed
        // and the looper idled so it is gone before the type changes.
        waitUntil { main.supportFragmentManager.findFragmentByTag("DetailsGasFragment") is DetailsGasFragment }
        (main.supportFragmentManager.findFragmentByTag("DetailsGasFragment") as DetailsGasFragment).dismiss()
        idle()

        SettingHelper.setDisplayType(main, 1)
        // Here the display type is written straight to settings, so the map's view model is told
        // to reload.
        map.viewModel.loadData()
        waitUntil { snippets(map) == setOf("201", "202") }
        tapMarker(map, "201")
        // A car wash marker starts CarWashActivity directly, with no details sheet.
        assertEquals(CarWashActivity::class.java.name, nextStarted(main).component?.className)
    }

    @Test
    fun nearestStations_comeNearestFirst_andATapMovesTheMap() {
        // This position is about 22 m from the camera target asserted below (0.0001° of latitude
        // is about 11 m, and 0.0003° of longitude at this latitude about 19 m), so station №3
        // comes first.
        at(55.6581, 37.7523)
        val main = TestBackend.loginToMain().get()
        waitStations()
        val map = openMap(main)

        click(map.requireView().findViewById(R.id.buttonListStations))
        // The list button shows the stations as a sheet tagged StationListFragment; under the
        // default display type it lists the three fuel stations.
        val sheet = main.supportFragmentManager.findFragmentByTag("StationListFragment")!!
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { list.childCount == 3 }
        assertEquals(
            listOf("АЗС Flash №3", "АЗС Flash №1", "АЗС Flash №2"),
            (list.adapter as StationAdapter).list.map { it.name }
        )
        click(list.getChildAt(0))
        // Tapping the first row moves the camera onto that station, №3.
        assertEquals(LatLng(55.658, 37.752), map.googleMap!!.cameraPosition.target)
    }

    @Test
    fun stationDetails_showFuels_openThePurchaseNearby_confirmItFarAway_andOfferNonFreeze() {
        // This is the starting position. The later ones move north by 0.0015° (about 170 m) and
        // 0.008° (about 890 m): first into the range where a purchase needs confirming, then past
        // the server's radius.
        at(55.752, 37.6175)
        val main = TestBackend.loginToMain().get()
        waitStations()
        val map = openMap(main)
        waitUntil { snippets(map).isNotEmpty() }

        var details = openDetails(main, map, "101")
        val view = details.requireView()
        waitUntil { (view.findViewById<RecyclerView>(R.id.recyclerView).adapter as FuelAdapter).list.size == 4 }
        assertEquals("АЗС Flash №1", view.findViewById<TextView>(R.id.textViewName).text.toString())
        // Station 101 lists four fuels, the first priced at 49.90 ₽; the prices are read from the
        // adapter rather than from the views.
        assertEquals("49.90 ₽", (view.findViewById<RecyclerView>(R.id.recyclerView).adapter as FuelAdapter).list[0].price)
        // the fix came before the station: the distance follows once the station has loaded
        waitUntil { view.findViewById<TextView>(R.id.textViewDistance).text.isNotEmpty() }
        click(view.findViewById(R.id.buttonPetrol))
        // Near the station the fuel button starts the purchase at once, carrying the station id.
        assertEquals(101, nextStarted(main).getIntExtra("ID", 0))

        details = openDetails(main, map, "101")
        // Station 101 offers the non-freeze liquid, so its button is shown and starts
        // NonFreezeActivity.
        assertTrue(details.requireView().findViewById<View>(R.id.buttonNonfreezing).isShown)
        click(details.requireView().findViewById(R.id.buttonNonfreezing))
        assertEquals(NonFreezeActivity::class.java.name, nextStarted(main).component?.className)

        at(55.7535, 37.6175)
        details = openDetails(main, map, "101")
        click(details.requireView().findViewById(R.id.buttonPetrol))
        // About 170 m further on, the same button first asks for confirmation in a StylishDialog,
        // and only its positive button starts the purchase.
        val confirm = ShadowDialog.getLatestDialog()
        assertTrue(confirm is StylishDialog)
        click(confirm.findViewById(R.id.btnPositive))
        val gas = nextStarted(main)
        assertEquals(OrderGasActivity::class.java.name, gas.component?.className)

        // beyond the server's radius the confirmed purchase is refused with its message
        at(55.76, 37.6175)
        details = openDetails(main, map, "101")
        click(details.requireView().findViewById(R.id.buttonPetrol))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive))
        // Only the start of the refusal text is checked.
        waitUntil { ShadowToast.getTextOfLatestToast()?.startsWith("Вы находитесь слишком далеко от станции (") == true }
    }

    @Test
    fun advance_topUpFromACard_showsTheNewBalance() {
        val phone = TestBackend.newPhone()
        // The card is bound on the server before login, so the top-up page finds it on its first
        // load.
        TestBackend.register(phone)
        Seed.bindCard(Seed.token(phone))
        val main = TestBackend.loginToMain(phone).get()
        waitUntil { main.findViewById<TextView>(R.id.textViewBalance).text == "0.00 ₽" }

        click(main.findViewById(R.id.balance))
        // The top-up page is looked up by type among the activity's fragments, and single() fails
        // unless exactly one is there.
        val advance = main.supportFragmentManager.fragments.filterIsInstance<AdvanceFragment>().single()
        val view = advance.requireView()
        // There is one row for the one bound card, and it must be there before the top-up has a
        // card to pay from.
        waitUntil { view.findViewById<RecyclerView>(R.id.recyclerView).childCount == 1 }
        view.findViewById<EditText>(R.id.editTextBalance).setText("500")
        click(view.findViewById(R.id.buttonRecharge))

        // The new balance shows both on the main screen and, with its label, on the top-up page.
        waitUntil { main.findViewById<TextView>(R.id.textViewBalance).text == "500.00 ₽" }
        assertEquals("Текущий баланс 500.00 ₽", view.findViewById<TextView>(R.id.textViewBalance).text.toString())
    }

    @Test
    fun advance_thePickedCardStaysPicked_whenTheBalanceChanges() {
        val phone = TestBackend.newPhone()
        TestBackend.register(phone)
        // With two cards the list has two rows, so the second can be picked.
        repeat(2) { Seed.bindCard(Seed.token(phone)) }
        val main = TestBackend.loginToMain(phone).get()
        click(main.findViewById(R.id.balance))
        val view = main.supportFragmentManager.fragments.filterIsInstance<AdvanceFragment>().single().requireView()
        val cards = view.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { cards.childCount == 2 }
        click(cards.getChildAt(1))
        view.findViewById<EditText>(R.id.editTextBalance).setText("500")
        click(view.findViewById(R.id.buttonRecharge))

        waitUntil { main.findViewById<TextView>(R.id.textViewBalance).text == "500.00 ₽" }
        // After the balance changes, the check mark shows only on the second row, the one picked;
        // the first stays GONE.
        assertEquals(listOf(View.GONE, View.VISIBLE), (0..1).map { cards.getChildAt(it).findViewById<View>(R.id.imageViewId).visibility })
    }

    @Test
    fun promoPage_opensOnceWithTheRefreshedToken_andItsClosePathReturnsToMain() {
        val phone = TestBackend.newPhone()
        TestBackend.register(phone)
        // The API base URL ends in "v3/"; the web pages and the stub endpoint sit beside it at the
        // server root.
        val root = TestBackend.server.baseUrl().removeSuffix("v3/")
        val link = root + "web/promo/"
        (URL(root + "stub/start_web_link?phone=${phone.removePrefix("+")}&link=$link").openConnection() as HttpURLConnection).responseCode
        val controller = TestBackend.loginToMain(phone)

        // Login makes the main screen start the promo page, and that intent is built into the
        // activity.
        val promo = TestBackend.build(PromoWebViewActivity::class.java, nextStarted(controller.get())).get()
        val web = promo.findViewById<WebView>(R.id.wvPromo)
        waitUntil { shadowOf(web).lastLoadedUrl == link }
        val token = DbProviderImpl().getToken()
        // The page gets the stored token as its auth_jwt cookie, set for the promo link.
        assertEquals("auth_jwt=$token", CookieManager.getInstance().getCookie(link))

        // A page starting at web/close/ is the close path: the promo page then starts the main
        // screen.
        shadowOf(web).webViewClient.onPageStarted(web, root + "web/close/", null)
        idle()
        assertEquals(ContainerActivity::class.java.name, nextStarted(promo).component?.className)
        // Stopping and starting the main screen again starts nothing, so the link opens only once.
        controller.stop().start()
        idle()
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }

    /**
     * Runs every task queued on the main looper that is due now, without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(view: View) {
        view.performClick()
        // Idling after each tap lets the work the click posted run before the next assertion.
        idle()
    }

    /**
     * A QR result as ZXing delivers it, without raw bytes or result points.
     */
    private fun qrResult(text: String) = Result(text, null, null, BarcodeFormat.QR_CODE)

    /**
     * Five stations: the three fuel stations and the two car washes whose markers the map tests
     * expect.
     */
    private fun waitStations() = waitUntil { ObjectBox.boxStore.boxFor(StationDb::class.java).count() == 5L }

    /** The device's position, as its GPS reports it. */
    private fun at(lat: Double, lng: Double) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        // The position carries the current time; idle() then runs whatever it posted to the main
        // thread.
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
            time = System.currentTimeMillis()
        })
        idle()
    }

    private fun openMap(main: ContainerActivity): MapFragment {
        click(main.findViewById(R.id.rbMapScreen))
        // The map fragment exists before its GoogleMap does, so this waits for the map to be
        // ready.
        waitUntil { (main.supportFragmentManager.findFragmentByTag("f1") as? MapFragment)?.googleMap != null }
        return main.supportFragmentManager.findFragmentByTag("f1") as MapFragment
    }

    /** The stations whose markers show, each once its icon has loaded. */
    private fun snippets(map: MapFragment) = map.googleMap!!.markers.filter { it.isVisible }.map { it.snippet }.toSet()

    /**
     * A tap on the station's marker, as the map hands it to the app's listener; the camera's 400 ms
     * zoom ends before anything opens.
     */
    private fun tapMarker(map: MapFragment, id: String) {
        // The listener is called directly with the first marker whose snippet is the station id.
        map.onMarkerClick(map.googleMap!!.markers.first { it.snippet == id })
        // 500 ms of looper time outlasts the 400 ms zoom by 100 ms.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
    }

    private fun openDetails(main: ContainerActivity, map: MapFragment, id: String): DetailsGasFragment {
        tapMarker(map, id)
        // The details sheet is added asynchronously; once its view exists, the sheet has been
        // created.
        waitUntil { main.supportFragmentManager.findFragmentByTag("DetailsGasFragment")?.view != null }
        return main.supportFragmentManager.findFragmentByTag("DetailsGasFragment") as DetailsGasFragment
    }

    /** Registers [phone] and binds a bank card to it on the server, the way the card page does. */
}
