/*
 * Drives login through the real screens against the stub server. One test goes from first start to
 * the main screen and checks the stored login state. The other types a wrong SMS code and expects
 * the server's error while the app stays on the code screen.
 */
package com.obtelix.flashpay.account

import android.view.View
import android.widget.EditText
import com.obtelix.flashpay.R
import com.obtelix.flashpay.TestBackend
import com.obtelix.flashpay.data.repository.DbProviderImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() {
            // Reading the lazy property starts the server and sets the API system properties
            // before any activity is built.
            TestBackend.server
        }
    }

    /** Jobs 1 and 2: first start, tutorial, login by SMS code, offer, main screen. */
    @Test
    fun firstStartTutorialThenLoginByCodeToMain() {
        val phone = TestBackend.newPhone().also { TestBackend.register(it) }
        val main = TestBackend.loginToMain(phone)
        // A new DbProviderImpl must report a logged-in user once loginToMain has returned the main
        // screen.
        assertTrue(DbProviderImpl().isUserLoggedIn())
        assertTrue(!main.get().isFinishing)
    }

    /** A wrong SMS code shows the server's error and stays on the code screen. */
    @Test
    fun wrongCodeShowsServerError() {
        val phone = TestBackend.newPhone().also { TestBackend.register(it) }
        val enter = TestBackend.startToEnter().get()
        enter.findViewById<EditText>(R.id.editTextLogin).setText(phone)
        enter.findViewById<View>(R.id.buttonEnter).performClick()
        TestBackend.waitUntil { enter.navController.currentDestination?.id == R.id.authorizationEnterCodeFragment }
        // Picks a code sure to differ from the one the server sent: if lastCode is "0000" it types
        // "1111", otherwise "0000".
        val wrong = if (TestBackend.server.lastCode(phone) == "0000") "1111" else "0000"
        enter.findViewById<EditText>(R.id.pin_entry).setText(wrong)
        enter.findViewById<View>(R.id.btn_send_code).performClick()
        // waitUntil idles the main looper until this toast shows, and it throws "timed out" after
        // its ten-second default.
        TestBackend.waitUntil { ShadowToast.getTextOfLatestToast() == "Неверный код" }
        assertEquals(R.id.authorizationEnterCodeFragment, enter.navController.currentDestination?.id)
    }
}
