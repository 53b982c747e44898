/*
 * Covers the two ways an expired access token can go when the main screen repeats its user request
 * on restart. If the server refuses the refresh, the user is logged out and sent to EnterActivity.
 * If it accepts, the new token is stored and the main screen stays.
 */
package com.obtelix.flashpay.data

import com.obtelix.flashpay.TestBackend
import com.obtelix.flashpay.data.repository.DbProviderImpl
import com.obtelix.flashpay.ui.EnterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main screen asks user/ again at each start: an expired access token meets TokenAuthenticator. */
@RunWith(RobolectricTestRunner::class)
class TokenTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestBackend.server
        }
    }

    @Test
    fun refusedRefreshLogsOutToEnter() {
        // Each test registers its own phone, so the expiry applies to this user only.
        val phone = TestBackend.newPhone().also { TestBackend.register(it) }
        val main = TestBackend.loginToMain(phone)
        // With true the later refresh is refused; the second test passes false for the accepted
        // case.
        TestBackend.server.expireTokens(phone, true)
        // Driving the lifecycle to restart and resume makes the main screen send its request again
        // with the expired token.
        main.pause().stop().restart().resume()

        assertEquals(EnterActivity::class.java.name, TestBackend.nextStarted(main.get()).component?.className)
        // Logging out clears the stored token as well as the logged-in flag.
        assertNull(DbProviderImpl().getToken())
        assertFalse(DbProviderImpl().isUserLoggedIn())
    }

    @Test
    fun refreshedTokenIsSavedAndTheRequestRetried() {
        val phone = TestBackend.newPhone().also { TestBackend.register(it) }
        val main = TestBackend.loginToMain(phone)
        val old = DbProviderImpl().getToken()
        TestBackend.server.expireTokens(phone, false)
        main.pause().stop().restart().resume()

        // Polls until the stored token differs from the one saved at login, which shows the
        // refreshed token was written.
        TestBackend.waitUntil { DbProviderImpl().getToken() != old }
        assertTrue(DbProviderImpl().isUserLoggedIn())
        // The screen is not finishing, which shows the retried request succeeded and did not lead
        // to a logout.
        assertFalse(main.get().isFinishing)
    }
}
