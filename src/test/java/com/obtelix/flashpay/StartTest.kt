package com.obtelix.flashpay

import androidx.appcompat.app.AlertDialog
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The program's start (the README's start command): MyApp comes up, SplashActivity opens
 * EnterActivity after its delay, the first start's tutorial is left by its own buttons, and the
 * login screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            TestBackend.server
        }
    }

    @Test
    fun splashLeadsToTheLoginScreen() {
        val enter = TestBackend.startToEnter().get()
        assertEquals(R.id.authFragment, enter.navController.currentDestination?.id)
    }

    @Test
    fun rootedPhoneGetsTheWarningThatClosesTheApp() {
        ShadowRootBeer.rooted = true
        try {
            val enter = TestBackend.startToEnter().get()
            val warning = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals(enter.getString(R.string.description_root), warning.findViewById<TextView>(android.R.id.message)!!.text)
            warning.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            ShadowLooper.idleMainLooper()
            assertTrue(enter.isFinishing)
        } finally {
            ShadowRootBeer.rooted = false
        }
    }
}
