/*
 * Drives the whole sign-up flow on EnterActivity under Robolectric, with TestBackend's server
 * answering the app's requests. Each step types into or clicks views found by id, then polls with
 * TestBackend.waitUntil until the nav controller reaches the next destination. Car choices go
 * through list dialogs handled by pickFirst. The bank-card step is finished by fetching the
 * WebView's page directly and handing its redirect target to the WebView client. The test ends by
 * checking the activity started next and what was stored locally.
 */
package com.obtelix.flashpay.account

import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.obtelix.flashpay.R
import com.obtelix.flashpay.TestBackend
import com.obtelix.flashpay.data.repository.DbProviderImpl
import com.obtelix.flashpay.ui.EnterActivity
import com.obtelix.flashpay.ui.main.ContainerActivity
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
    companion object {
        /**
         * Reads TestBackend.server once, before any test in the class, so whatever its getter does
         * happens before the first activity is built.
         */
        @BeforeClass @JvmStatic
        fun server() {
            TestBackend.server
        }
    }

    private lateinit var enter: EnterActivity

    /**
     * False when there is no current destination, so it can be polled safely right after
     * navigation starts.
     */
    private fun at(id: Int) = enter.navController.currentDestination?.id == id
    /**
     * findViewById is unchecked, so an id missing from the current screen throws rather than
     * failing softly.
     */
    private fun type(id: Int, text: String) = enter.findViewById<EditText>(id).setText(text)
    private fun click(id: Int) = enter.findViewById<View>(id).performClick()

    /** Picks the first entry of the list dialog the car screen opened. */
    private fun pickFirst(tag: String) {
        // The picker dialogs are shown from the nav host fragment's child manager, not the
        // activity's, so they have to be looked up there.
        val host = enter.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
        var list: RecyclerView? = null
        // Polls until the dialog with this tag exists, has a view, and its list has at least one
        // row bound. The list found is kept in the outer variable so the row clicked belongs to
        // that same dialog.
        TestBackend.waitUntil {
            list = (host.findFragmentByTag(tag) as? DialogFragment)?.view?.findViewById(R.id.recycler_view)
            (list?.childCount ?: 0) > 0
        }
        list!!.getChildAt(0).performClick()
        // Waits for the dialog to go away so the next step does not act on a screen that is still
        // covered.
        TestBackend.waitUntil { host.findFragmentByTag(tag) == null }
    }

    /** Job 4: phone, code, password, profile with a PIN, car, PIN, offer, promo code, bank card bound in the WebView. */
    @Test
    fun registerWithCarAndCard() {
        // startToEnter returns a controller, and get() gives the running activity.
        enter = TestBackend.startToEnter().get()
        val phone = TestBackend.newPhone()
        click(R.id.textViewRegistration)
        TestBackend.waitUntil { at(R.id.registrationEnterPhoneFragment) }
        type(R.id.ed_phone_number, phone)
        click(R.id.btn_get_code)
        TestBackend.waitUntil { at(R.id.registrationEnterCodeFragment) }
        // The confirmation code is read from the server's record for this phone rather than from a
        // message.
        type(R.id.pin_entry, TestBackend.server.lastCode(phone))
        click(R.id.btn_send_code)
        TestBackend.waitUntil { at(R.id.registrationEnterPasswordFragment) }
        type(R.id.editTextPassword, "Qwerty123")
        type(R.id.editTextPasswordAgain, "Qwerty123")
        click(R.id.btn_save)
        TestBackend.waitUntil { at(R.id.registrationEnterProfileFragment) }
        type(R.id.editTextName, "Иван")
        type(R.id.editTextSurname, "Петров")
        type(R.id.editTextMail, "ivan@example.com")
        type(R.id.editTextBirthday, "01.01.1990")
        // Turns on the profile option that later leads to createPinFragmentFromRegister after the
        // car step.
        click(R.id.sSwitch)
        click(R.id.buttonDone)
        TestBackend.waitUntil { at(R.id.registrationEnterCarFragment) }
        click(R.id.textViewBrand)
        pickFirst("BrandCarDialogFragment")
        click(R.id.textViewModel)
        // The model row's dialog is tagged RegionDialogFragment, and that tag has to match for
        // pickFirst to find it.
        pickFirst("RegionDialogFragment")
        type(R.id.editTextFuelConsumption, "8")
        type(R.id.editTextTankVolume, "50")
        click(R.id.buttonDone)
        // the PIN the profile form asked for comes before the offer
        TestBackend.waitUntil { at(R.id.createPinFragmentFromRegister) }
        // The same PIN is typed twice, first to create it and then to confirm it. The always-true
        // wait gives the screen one pass to react before the second entry.
        repeat(2) { type(R.id.pin_entry, "1234"); TestBackend.waitUntil { true } }
        TestBackend.waitUntil { at(R.id.offerFragment) }
        TestBackend.acceptOffer(enter)
        TestBackend.waitUntil { at(R.id.activatePromoCodeFragment) }
        click(R.id.buttonActivate)
        TestBackend.waitUntil { at(R.id.registrationAddBankCardFragment) }
        click(R.id.bNext)
        TestBackend.waitUntil { at(R.id.registrationBindBankCardFragment) }

        // The bank's card page answers with a redirect to the result page, which the WebView follows.
        val web = enter.findViewById<WebView>(R.id.bankCardWebView)
        // Opens the WebView's last loaded URL outside the WebView, because under Robolectric the
        // WebView does not load pages itself.
        val page = URL(shadowOf(web).lastLoadedUrl).openConnection() as HttpURLConnection
        // Redirects are turned off so the first response's Location header can be read.
        page.instanceFollowRedirects = false
        val result = Uri.parse(page.getHeaderField("Location"))
        // Passing the result URL to the WebView client stands in for the WebView following the
        // redirect, and this completes the card binding.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, TestBackend.redirect(result))
        // nextStarted yields the intent the activity started, which should be for the main screen.
        val main = TestBackend.nextStarted(enter)
        assertEquals(ContainerActivity::class.java.name, main.component?.className)
        // The local profile should now hold exactly the one bound card and the one car entered
        // above.
        DbProviderImpl().getProfile().let {
            assertEquals(1, it.cards.size)
            assertEquals(1, it.cars.size)
        }
        assertEquals("1234", DbProviderImpl().getPin())
    }
}
