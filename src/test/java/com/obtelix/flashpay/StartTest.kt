package com.obtelix.flashpay

import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
}
