/*
 * Checks where the splash path leads depending on the stored state. A logged-in user without a PIN
 * goes through WelcomeActivity to ContainerActivity, and once a PIN is saved the enter screen
 * opens on the PIN fragment.
 */
package com.obtelix.flashpay.account

import com.obtelix.flashpay.R
import com.obtelix.flashpay.TestBackend
import com.obtelix.flashpay.data.repository.DbProviderImpl
import com.obtelix.flashpay.ui.main.ContainerActivity
import com.obtelix.flashpay.ui.welcome.WelcomeActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class StartBranchesTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() {
            TestBackend.server
        }
    }

    private fun enterFromSplash() = TestBackend.enterFromSplash().get()

    /**
     * Job 1 (the first start's tutorial then login is StartTest): PIN screen with a PIN; welcome
     * then main without.
     */
    @Test
    fun eachStartBranch() {
        // Logs in first so the following splash start sees a logged-in user with no PIN.
        TestBackend.loginToMain()
        val welcome = TestBackend.build(WelcomeActivity::class.java, TestBackend.nextStarted(enterFromSplash())).get()
        // Runs the main looper for a second so the welcome screen's pending work can start the
        // next activity.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Building the started intent as ContainerActivity shows the welcome screen moved on to
        // the main screen.
        TestBackend.build(ContainerActivity::class.java, TestBackend.nextStarted(welcome))

        // The PIN is saved after that, so a fresh splash start must now land on pinFragment.
        DbProviderImpl().savePin("1234")
        assertEquals(R.id.pinFragment, enterFromSplash().navController.currentDestination?.id)
    }
}
