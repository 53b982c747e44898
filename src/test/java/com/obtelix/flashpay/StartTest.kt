package com.obtelix.flashpay

import com.obtelix.flashpay.ui.EnterActivity
import com.obtelix.flashpay.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The program's start: MyApp comes up, SplashActivity shows, and after its delay (a real second:
 * the delay runs on the coroutines' own timer) it opens EnterActivity and closes itself.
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
    fun splashOpensEnterAfterDelay() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = TestBackend.nextStarted(splash)
        assertEquals(EnterActivity::class.java.name, next.component?.className)
        assertTrue(splash.isFinishing)
    }
}
