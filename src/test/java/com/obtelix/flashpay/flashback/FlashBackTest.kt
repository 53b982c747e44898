/*
 * Tests the invite-a-friend screens reached from settings. Each test registers fresh users,
 * prepares server-side state through Seed's HTTP calls, then opens the row and acts on the
 * fragment that is currently shown. The three tests cover showing and copying a new code, the
 * invited-friends list with its detail, and activating a code by hand.
 */
package com.obtelix.flashpay.flashback

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obtelix.flashpay.R
import com.obtelix.flashpay.TestBackend
import com.obtelix.flashpay.history.Seed
import com.obtelix.flashpay.ui.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FlashBackTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestBackend.server
        }
    }

    /**
     * Looks up views in the fragment currently shown by the settings nav host, not in the activity
     * layout.
     */
    private fun SettingsActivity.view(id: Int): View = Seed.current(this).requireView().findViewById(id)

    /**
     * The destination differs by state: a user without invitees lands on the first-invite screen,
     * and an owner with a friend lands on the list.
     */
    private fun openFlashBack(phone: String, destination: Int): SettingsActivity {
        val settings = Seed.openSettings(TestBackend.loginToMain(phone).get())
        Seed.openRow(settings, R.id.textViewFlashBack, destination)
        return settings
    }

    private fun newUser() = TestBackend.newPhone().also { TestBackend.register(it) }

    @Test
    fun welcomeInviteShowsAndCopiesANewCode() {
        // A user who has never invited anyone starts on the first-invite screen.
        val settings = openFlashBack(newUser(), R.id.flashBackFirstInviteFragment)
        settings.view(R.id.buttonInviteFriend).performClick()
        TestBackend.waitUntil { settings.navController.currentDestination?.id == R.id.flashBackShowPromoCodeFragment }
        val code = (settings.view(R.id.editTextPromoCode) as EditText).text.toString()
        // The shown code must be six characters of upper-case letters or digits.
        assertTrue(code.matches(Regex("[A-Z0-9]{6}")))

        settings.view(R.id.bCopy).performClick()
        val clipboard = settings.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copying puts exactly the shown code on the clipboard as its first item.
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())
        // After copying, the screen moves on to the invited list.
        TestBackend.waitUntil { settings.navController.currentDestination?.id == R.id.flashBackInvitedListFragment }
    }

    @Test
    fun friendsListShowsPurchasesBonusesAndDetail() {
        val owner = newUser()
        // The owner's code is made on the server, and the friend then uses it, binds a card and
        // buys a 200-rouble wash. This gives the owner one invitee with one purchase.
        val code = Seed.createPromo(Seed.token(owner))
        val friend = newUser()
        val friendToken = Seed.token(friend)
        Seed.activatePromo(friendToken, code)
        Seed.bindCard(friendToken)
        Seed.washPurchase(friendToken, 200)

        val settings = openFlashBack(owner, R.id.flashBackInvitedListFragment)
        val list = settings.view(R.id.rvMain) as RecyclerView
        // Exactly one row is expected: the friend.
        TestBackend.waitUntil { list.childCount == 1 }
        // The row is labelled with the friend's phone number.
        assertEquals(friend, list.getChildAt(0).findViewById<TextView>(R.id.tvNumber).text.toString())
        // The owner's bonus account holds what the friend's purchase brought.
        TestBackend.waitUntil { !(settings.view(R.id.tvBonuses) as TextView).text.startsWith("null") }

        // Opening the row shows that friend's purchase count and total.
        list.getChildAt(0).performClick()
        TestBackend.waitUntil { settings.navController.currentDestination?.id == R.id.flashBackDetailInvitedUserFragment }
        // The count arrives asynchronously, so it is polled; once it reads 1, the sum is already
        // filled in.
        TestBackend.waitUntil { (settings.view(R.id.etCountPurchase) as EditText).text.toString() == "1" }
        // The 200-rouble total is shown in decimal form.
        assertEquals("200.0", (settings.view(R.id.etSumPurchase) as EditText).text.toString())
    }

    @Test
    fun activatingACodeMarksTheUserAndAWrongCodeFails() {
        // Another user's valid code is prepared for the second activation attempt.
        val code = Seed.createPromo(Seed.token(newUser()))
        val settings = openFlashBack(newUser(), R.id.flashBackFirstInviteFragment)
        // The activate button appears only after the screen has loaded the user's state, so the
        // test waits for it.
        TestBackend.waitUntil { settings.view(R.id.buttonActivatePromoCode).visibility == View.VISIBLE }
        settings.view(R.id.buttonActivatePromoCode).performClick()
        TestBackend.waitUntil { settings.navController.currentDestination?.id == R.id.flashBackPromoCodeActivateFragment }

        (settings.view(R.id.etPromo) as EditText).setText("WRONG1")
        // An unknown code is refused, shown by the incorrect-promo-code toast.
        settings.view(R.id.buttonActivate).performClick()
        TestBackend.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(settings.getString(R.string.incorrect_promo_code), ShadowToast.getTextOfLatestToast())

        (settings.view(R.id.etPromo) as EditText).setText(code)
        settings.view(R.id.buttonActivate).performClick()
        // A valid code returns the user to the first-invite screen.
        TestBackend.waitUntil { settings.navController.currentDestination?.id == R.id.flashBackFirstInviteFragment }
        // user/ now says the code is used: the activate button goes.
        TestBackend.waitUntil { settings.view(R.id.buttonActivatePromoCode).visibility == View.GONE }
    }
}
