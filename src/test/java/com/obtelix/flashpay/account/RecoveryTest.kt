/*
 * Walks through password recovery from the login screen: the restore link, the phone, the SMS code
 * taken from the stub server, and the new password typed twice. Back at authFragment, the same
 * phone then logs in by code.
 */
package com.obtelix.flashpay.account

import android.view.View
import android.widget.EditText
import com.obtelix.flashpay.R
import com.obtelix.flashpay.TestBackend
import com.obtelix.flashpay.ui.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecoveryTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() {
            TestBackend.server
        }
    }

    /** Job 5: phone, SMS code, new password twice, back to login, where the owner logs in. */
    @Test
    fun recoverPasswordThenLogIn() {
        // newPhone gives a number no other test of this run has used, and register creates that
        // user on the server.
        val phone = TestBackend.newPhone().also { TestBackend.register(it) }
        val enter = TestBackend.startToEnter().get()
        val at = { id: Int -> enter.navController.currentDestination?.id == id }
        enter.findViewById<View>(R.id.textViewRestore).performClick()
        TestBackend.waitUntil { at(R.id.recoveryPasswordEnterPhoneFragment) }
        enter.findViewById<EditText>(R.id.ed_phone_number).setText(phone)
        enter.findViewById<View>(R.id.btn_get_code).performClick()
        TestBackend.waitUntil { at(R.id.recoveryPasswordEnterCodeFragment) }
        enter.findViewById<EditText>(R.id.pin_entry).setText(TestBackend.server.lastCode(phone))
        enter.findViewById<View>(R.id.btn_send_code).performClick()
        TestBackend.waitUntil { at(R.id.recoveryPasswordEnterPasswordFragment) }
        enter.findViewById<EditText>(R.id.editTextPassword).setText("NewPass123")
        enter.findViewById<EditText>(R.id.editTextPasswordAgain).setText("NewPass123")
        enter.findViewById<View>(R.id.btn_save).performClick()
        // On this path, saving returns to authFragment, the homeId that
        // RecoveryPasswordEnterPasswordFragment sets.
        TestBackend.waitUntil { at(R.id.authFragment) }

        TestBackend.enterPhoneAndCode(enter, phone)
        // The login may stop at the offer or start another activity, and either outcome ends the
        // test; waitUntil throws if neither happens within ten seconds.
        TestBackend.waitUntil { at(R.id.offerFragment) || shadowOf(enter).peekNextStartedActivity() != null }
    }
}
