/*
 * Checks the offer step. After login by code, the one link in the offer label opens the full text,
 * and back returns to the offer. Ticking both boxes and accepting then leads to the promo code
 * screen.
 */
package com.obtelix.flashpay.account

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.obtelix.flashpay.R
import com.obtelix.flashpay.TestBackend
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OfferTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() {
            TestBackend.server
        }
    }

    /** Job 6: the offer's whole text from offer/, then both boxes ticked and accepted. */
    @Test
    fun readAndAcceptOffer() {
        val phone = TestBackend.newPhone().also { TestBackend.register(it) }
        val enter = TestBackend.startToEnter().get()
        val at = { id: Int -> enter.navController.currentDestination?.id == id }
        TestBackend.enterPhoneAndCode(enter, phone)
        TestBackend.waitUntil { at(R.id.offerFragment) }

        // The label text must be a Spanned with exactly one ClickableSpan; single() throws on none
        // or several, and onClick is called directly instead of by a touch.
        val label = enter.findViewById<TextView>(R.id.textViewOffer)
        (label.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(label) }
        // Reaching offerReadFragment is not enough on its own; the wait also needs textViewOffer
        // to hold text before the prefix is checked.
        TestBackend.waitUntil { at(R.id.offerReadFragment) && enter.findViewById<TextView>(R.id.textViewOffer).text.isNotEmpty() }
        assertTrue(enter.findViewById<TextView>(R.id.textViewOffer).text.startsWith("Пользовательское соглашение"))
        enter.onBackPressed()
        TestBackend.waitUntil { at(R.id.offerFragment) }

        TestBackend.acceptOffer(enter)
        TestBackend.waitUntil { at(R.id.activatePromoCodeFragment) }
    }
}
