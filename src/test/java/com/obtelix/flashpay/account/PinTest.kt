/*
 * Tests the PIN screen. pinScreen logs in a new user, runs an optional device setup, saves PIN
 * 1234, restarts from SplashActivity and requires pinFragment. The tests then press keypad
 * buttons, let the shadowed fingerprint sensor succeed, or confirm the forgot-PIN dialog. Each
 * test checks that WelcomeActivity is started, or that the user is logged out and back at the
 * login screen.
 */
package com.obtelix.flashpay.account

import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import com.obtelix.flashpay.R
import com.obtelix.flashpay.TestBackend
import com.obtelix.flashpay.data.repository.DbProviderImpl
import com.obtelix.flashpay.helper.SettingHelper
import com.obtelix.flashpay.ui.EnterActivity
import com.obtelix.flashpay.ui.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowFingerprintManager
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PinTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() {
            TestBackend.server
        }
    }

    /** A logged-in user with PIN 1234 back at the PIN screen. */
    private fun pinScreen(device: () -> Unit = {}): EnterActivity {
        TestBackend.loginToMain()
        // Runs after login but before the restart, so settings such as the fingerprint ones are
        // already in place when the PIN screen is built.
        device()
        DbProviderImpl().savePin("1234")
        return TestBackend.enterFromSplash().get().also {
            assertEquals(R.id.pinFragment, it.navController.currentDestination?.id)
        }
    }

    private fun press(enter: EnterActivity, vararg keys: Int) {
        keys.forEach { enter.findViewById<View>(it).performClick() }
        // A condition that is already true makes waitUntil idle the main looper exactly once, so
        // the queued clicks are handled before the test checks anything.
        TestBackend.waitUntil { true }
    }

    /** Job 3: a wrong PIN says so, the right one opens the app. */
    @Test
    fun pinUnlock() {
        val enter = pinScreen()
        press(enter, R.id.t9_key_1, R.id.t9_key_1, R.id.t9_key_1, R.id.t9_key_1)
        assertEquals("Неверный пин-код", ShadowToast.getTextOfLatestToast())
        // Four backspaces clear the four wrong digits before the right PIN is entered.
        repeat(4) { press(enter, R.id.t9_key_backspace) }
        press(enter, R.id.t9_key_1, R.id.t9_key_2, R.id.t9_key_3, R.id.t9_key_4)
        assertEquals(WelcomeActivity::class.java.name, TestBackend.nextStarted(enter).component?.className)
    }

    /** Job 3: a fingerprint the sensor accepts opens the app. */
    @Test
    fun fingerprintUnlock() {
        val app: Context = RuntimeEnvironment.getApplication()
        // Shadow.extract returns the Robolectric shadow of the app's FingerprintManager, so the
        // test can set its state now and trigger success later.
        val sensor = Shadow.extract<ShadowFingerprintManager>(app.getSystemService(Context.FINGERPRINT_SERVICE))
        val enter = pinScreen {
            shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
            sensor.setIsHardwareDetected(true)
            sensor.setHasEnrolledFingerprints(true)
            shadowOf(app.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).setIsKeyguardSecure(true)
            SettingHelper.setUseFingerprint(app, true)
        }
        // Makes the shadowed sensor report a successful authentication; nextStarted then waits for
        // the activity the PIN screen opens.
        sensor.authenticationSucceeds()
        assertEquals(WelcomeActivity::class.java.name, TestBackend.nextStarted(enter).component?.className)
    }

    /** Job 3: "forgot PIN", confirmed in the dialog, logs out to the login screen. */
    @Test
    fun forgotPinLogsOut() {
        val enter = pinScreen()
        press(enter, R.id.textViewRecoveryCode)
        // The dialog is looked up under the tag DialogRecoveryCode in the child fragment manager
        // of the nav host's current fragment; each !! fails the test if a level is missing.
        val dialog = enter.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!.childFragmentManager.findFragmentByTag("DialogRecoveryCode")!!
        dialog.requireView().findViewById<View>(R.id.tvYes).performClick()
        TestBackend.waitUntil { true }
        assertFalse(DbProviderImpl().isUserLoggedIn())
        val login = TestBackend.build(EnterActivity::class.java, TestBackend.nextStarted(enter)).get()
        assertEquals(R.id.authFragment, login.navController.currentDestination?.id)
    }
}
