/*
 * Robolectric tests for the fuel, non-freeze and car wash purchases. Each test builds the activity
 * from its intent factory after a login, fills the form through its view binding, and follows the
 * order to a receipt dialog, a cancel or a refusal. Seed reads the server's order history, or
 * posts a cancel, to check what the screens did there. withCard gives a new phone with a bound
 * card so that payments go through; the refusal test uses the default login instead. waitFor
 * advances the main looper's clock as well as running it, so the screens' timed polling happens
 * within test time, and waitReceipt finds the receipt as the newest dialog with a done button.
 */
package com.obtelix.flashpay.ui.purchase

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import com.obtelix.flashpay.R
import com.obtelix.flashpay.TestBackend
import com.obtelix.flashpay.data.ObjectBox
import com.obtelix.flashpay.data.db.StationDb
import com.obtelix.flashpay.history.Seed
import com.obtelix.flashpay.domain.carwash.carWashInteractor
import com.obtelix.flashpay.ui.main.qr.QrCodeFragment
import com.obtelix.flashpay.ui.purchase.carwash.CarWashActivity
import com.obtelix.flashpay.ui.purchase.carwash.autowash.AutoWashFragment
import com.obtelix.flashpay.ui.purchase.carwash.main.CarWashMainFragment
import com.obtelix.flashpay.ui.purchase.carwash.manualwash.ManualWashFragment
import com.obtelix.flashpay.ui.purchase.gas.OrderGasActivity
import com.obtelix.flashpay.ui.purchase.non_freeze.NonFreezeActivity
import com.obtelix.flashpay.ui.purchase.non_freeze.NonFreezeSuccessPurchaseFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * The purchase screens, opened from the main screen through the intent factories that the QR code,
 * the map marker and the station details use, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            // The value is discarded; the read only makes sure TestBackend.server is set up once,
            // before the first test.
            TestBackend.server
        }
    }

    @Test
    fun fuel_columnFromQr_litres_fillsWithTheTicker_andShowsTheReceipt() {
        val main = TestBackend.loginToMain(withCard()).get()
        // The purchase is at station 101, column 1.
        val gas = TestBackend.build(OrderGasActivity::class.java, OrderGasActivity.args(main, 101, 1)).get()
        val b = gas.binding

        // The form shows once the station and column have loaded.
        waitFor { b.orderStepConfirmView.isVisible }
        assertEquals("АИ-92", b.textViewColumnName.text.toString())
        assertEquals("49.90 ₽", b.textViewFuelName.text.toString())
        // The volume field gets focus before the text, as typing would give it; the amount then
        // follows as 10 × 49.90 = 499.00.
        b.edVolume.requestFocus()
        b.edVolume.setText("10")
        waitFor { b.edAmount.text.toString() == "499.00" }

        b.buttonPurchase.performClick()
        // The ticker shows while the order is filling, and the receipt dialog comes after it.
        waitFor { b.layoutTicker.root.isVisible }
        val receipt = waitReceipt()
        assertEquals("АЗС Flash №1", text(receipt, R.id.textViewName))
        assertEquals("АИ-92", text(receipt, R.id.textViewFuel))
        assertEquals("10.00 л", text(receipt, R.id.textViewVolume))
        assertEquals("499.00 ₽", text(receipt, R.id.textViewFullAmount))
        receipt.findViewById<View>(R.id.buttonDone).performClick()
        // The done button closes the purchase screen.
        assertTrue(gas.isFinishing)
    }

    @Test
    fun fuel_cancelWhileFilling_cancelsTheOrder_andClosesTheScreen() {
        val phone = withCard()
        val gas = fillingFor500(phone)

        gas.binding.layoutTicker.buttonCancel.performClick()
        waitFor { gas.isFinishing }
        // Once the cancel from the ticker has gone through, the newest order in the server's
        // history has result 2.
        assertEquals(2, Seed.call("GET", "history/", Seed.token(phone), null).getAsJsonArray("results")[0].asJsonObject.get("result").asInt)
    }

    @Test
    fun fuel_cancelByTheStation_isToldOnce_andPollingStops() {
        val phone = withCard()
        fillingFor500(phone)

        val order = Seed.call("GET", "history/", Seed.token(phone), null).getAsJsonArray("results")[0].asJsonObject.get("id").asLong
        // The cancel comes from the server side rather than from the screen, which must notice it
        // by itself.
        Seed.call("POST", "purchase/$order/cancel", Seed.token(phone), null)
        waitFor { ShadowToast.getTextOfLatestToast() == "Заказ №$order отменён" }
        val told = ShadowToast.shownToastCount()
        // This runs thirty seconds of looper time, with short real sleeps for answers from other
        // threads; the toast count must not grow, so the cancel is shown only once.
        repeat(30) { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); Thread.sleep(20) }
        assertEquals(told, ShadowToast.shownToastCount())
    }

    @Test
    fun fuel_serverRefusal_showsItsMessage_andKeepsTheOrder() {
        // The default login has no bound card and, as the refusal shows, no funds.
        val main = TestBackend.loginToMain().get()
        val gas = TestBackend.build(OrderGasActivity::class.java, OrderGasActivity.args(main, 103, 1)).get()
        val b = gas.binding
        waitFor { b.orderStepConfirmView.isVisible }
        b.edVolume.requestFocus()
        b.edVolume.setText("5")
        waitFor { b.buttonPurchase.isEnabled }

        b.buttonPurchase.performClick()
        // The server's refusal text is shown as it comes.
        waitFor { ShadowToast.getTextOfLatestToast() == "Недостаточно средств: пополните аванс или привяжите карту" }
        // The order form stays visible and the progress view is hidden.
        assertTrue(b.orderStepConfirmView.isVisible)
        assertFalse(b.purchaseProgress.root.isVisible)
    }

    @Test
    fun nonFreeze_litres_buy_success_thenReceipt() {
        val main = TestBackend.loginToMain(withCard()).get()
        // The non-freeze liquid is bought at station 111.
        val nf = TestBackend.build(NonFreezeActivity::class.java, NonFreezeActivity.nonFreezeIntent(main, 111)).get()
        val b = nf.binding
        waitFor { b.textViewPrice.text.isNotEmpty() }
        assertEquals("Незамерзающая жидкость", b.textViewFuelName.text.toString())
        assertEquals("35.00 ₽", b.textViewPrice.text.toString())
        b.editTextVolume.requestFocus()
        b.editTextVolume.setText("2")
        // 2 l at 35.00 ₽ comes to 70.00.
        waitFor { b.editTextAmount.text.toString() == "70.00" }

        b.buttonPurchase.performClick()
        // A successful purchase shows NonFreezeSuccessPurchaseFragment in the activity before the
        // receipt.
        waitFor { nf.supportFragmentManager.fragments.any { it is NonFreezeSuccessPurchaseFragment } }
        val receipt = waitReceipt()
        assertEquals("Незамерзающая жидкость", text(receipt, R.id.textViewFuel))
        assertEquals("2.00 л", text(receipt, R.id.textViewVolume))
        assertEquals("70.00 ₽", text(receipt, R.id.textViewFullAmount))
    }

    @Test
    fun nonFreeze_cancelWhileFilling_cancelsTheOrder_andClosesTheScreen() {
        val phone = withCard()
        val nf = TestBackend.build(NonFreezeActivity::class.java, NonFreezeActivity.nonFreezeIntent(TestBackend.loginToMain(phone).get(), 111)).get()
        waitFor { nf.binding.textViewPrice.text.isNotEmpty() }
        nf.binding.editTextVolume.requestFocus()
        nf.binding.editTextVolume.setText("1")
        nf.binding.buttonPurchase.performClick()
        waitFor { nf.supportFragmentManager.fragments.any { it is NonFreezeSuccessPurchaseFragment } }

        // The cancel button is in the success fragment, not in the form.
        nf.supportFragmentManager.fragments.first { it is NonFreezeSuccessPurchaseFragment }.requireView()
            .findViewById<View>(R.id.buttonCancel).performClick()
        waitFor { nf.isFinishing }
        // As with fuel, result 2 marks the newest order as cancelled.
        assertEquals(2, Seed.call("GET", "history/", Seed.token(phone), null).getAsJsonArray("results")[0].asJsonObject.get("result").asInt)
    }

    @Test
    fun carWash_boxesWithDistance_route_autoWashProgram_thenReceipt() {
        val app = RuntimeEnvironment.getApplication()
        // Permission and a position, 55.76, 37.635, are set before login.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).apply {
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 55.76; longitude = 37.635 })
        }
        val main = TestBackend.loginToMain(withCard()).get()
        // the model the map marker opens the car wash with
        val model = runBlocking { carWashInteractor(main.apiService).carWashDetails("201") }
        val wash = TestBackend.build(CarWashActivity::class.java, CarWashActivity.args(main, model)).get()
        val host = wash.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val boxes = host.childFragmentManager.primaryNavigationFragment as CarWashMainFragment

        waitFor { boxes.binding.textViewDistance.text.isNotEmpty() }
        assertEquals("Москва, ул. Сретенка, 20", boxes.binding.textViewAddress.text.toString())
        // The route shows the wash at 55.77, 37.635: 0.01° of latitude, about 1.11 km away, shown
        // as "~1.1км".
        assertEquals("~1.1км", boxes.binding.textViewDistance.text.toString())
        boxes.binding.buttonRoute.performClick()
        val route = shadowOf(wash).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, route.action)
        // The route is a geo URI that uses the wash's coordinates both as the point and as the
        // query.
        assertEquals("geo:55.77,37.635?q=55.77,37.635", route.dataString)

        val autoBoxes = boxes.binding.recyclerViewAutoWash
        waitFor { autoBoxes.childCount == 1 }
        // Tapping the only automatic box moves the navigation to AutoWashFragment, which lists
        // three programs.
        autoBoxes.getChildAt(0).findViewById<View>(R.id.frameId).performClick()
        waitFor { host.childFragmentManager.primaryNavigationFragment is AutoWashFragment }
        val auto = host.childFragmentManager.primaryNavigationFragment as AutoWashFragment
        val programs = auto.binding.recyclerView
        waitFor { programs.childCount == 3 }
        programs.getChildAt(0).findViewById<View>(R.id.frameId).performClick()
        // The first program costs 300 ₽, and the frameId tap pays for it.
        assertEquals("300.00 ₽", auto.binding.textViewTotalPrice.text.toString())
        auto.binding.frameId.performClick()

        val receipt = waitReceipt()
        assertEquals("Экспресс", text(receipt, R.id.textViewFuel))
        assertEquals("300.00 ₽", text(receipt, R.id.textViewFullAmount))
    }

    @Test
    fun carWash_boxFromQr_opensManualWash_refusesAZeroSum_thenPaysTheSum() {
        val main = TestBackend.loginToMain(withCard()).get()
        // This is the same wait the main-screen tests make before a scan: all five stations
        // cached.
        waitFor { ObjectBox.boxStore.boxFor(StationDb::class.java).count() == 5L }
        val qr = main.supportFragmentManager.findFragmentByTag("f0") as QrCodeFragment
        // Without a type field, this code (station 2001, point 2011) opens the car wash straight
        // on the manual wash page.
        qr.handleResult(Result("{\"rid\":2001,\"fuelling_point\":2011}", null, null, BarcodeFormat.QR_CODE))
        val wash = TestBackend.build(CarWashActivity::class.java, TestBackend.nextStarted(main)).get()
        val host = wash.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val manual = host.childFragmentManager.primaryNavigationFragment as ManualWashFragment

        // Paying with no sum set is refused with a toast.
        manual.binding.frameId.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Введите сумму больше нуля" }
        // One second of looper time passes before the next tap.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The first template sets the sum: 150 ₽ buys 6.00 minutes, so a minute costs 25 ₽.
        manual.binding.template1.performClick()
        manual.binding.frameId.performClick()
        val receipt = waitReceipt()
        assertEquals("Мойка самообслуживания", text(receipt, R.id.textViewFuel))
        assertEquals("6.00 мин", text(receipt, R.id.textViewVolume))
        assertEquals("150.00 ₽", text(receipt, R.id.textViewFullAmount))
    }

    /** Runs the main looper, its clock included (the polling delays run on it), until [done]. */
    private fun waitFor(timeoutMs: Long = 20_000, done: () -> Boolean) {
        // The timeout is measured in wall time, while each round also advances 200 ms of looper
        // time.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            if (done()) return
            // Once the wall clock passes the end, check throws IllegalStateException with "timed
            // out".
            check(System.currentTimeMillis() < end) { "timed out" }
            // The short sleep gives other threads, such as network calls, time to answer.
            Thread.sleep(20)
        }
    }

    private fun waitReceipt(): Dialog {
        // The newest dialog is taken as the receipt, recognised by its done button.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.buttonDone) != null }
        return ShadowDialog.getLatestDialog()
    }

    private fun text(dialog: Dialog, id: Int) = dialog.findViewById<TextView>(id).text.toString()

    /** A 500 ₽ fuel order at station 102, column 2, paid by [phone] and filling. */
    private fun fillingFor500(phone: String): OrderGasActivity {
        // The order is at station 102, column 2, with the sum typed into the amount field.
        val gas = TestBackend.build(OrderGasActivity::class.java, OrderGasActivity.args(TestBackend.loginToMain(phone).get(), 102, 2)).get()
        val b = gas.binding
        waitFor { b.orderStepConfirmView.isVisible }
        b.edAmount.requestFocus()
        b.edAmount.setText("500")
        waitFor { b.buttonPurchase.isEnabled }
        b.buttonPurchase.performClick()
        // Returns once the ticker shows, with the order paid and filling.
        waitFor { b.layoutTicker.root.isVisible }
        return gas
    }

    /** A new user with a card bound on the server, so that purchases can be paid. */
    private fun withCard(): String = TestBackend.newPhone().also {
        // The phone is registered before its token is used to bind the card.
        TestBackend.register(it)
        Seed.bindCard(Seed.token(it))
    }
}
