package com.obtelix.flashpay.messages

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.obtelix.flashpay.FakeAndroidKeyStore
import com.obtelix.flashpay.R
import com.obtelix.flashpay.TestBackend
import com.obtelix.flashpay.history.Seed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestBackend.server
            FakeAndroidKeyStore.install()
        }
    }

    /** The text of the message dialog (the main screen may show dialogs of its own meanwhile). */
    private fun shownMessage(): String {
        val dialog = { ShadowDialog.getShownDialogs().lastOrNull { it is AlertDialog && it.isShowing } }
        TestBackend.waitUntil { dialog() != null }
        return dialog()!!.findViewById<TextView>(android.R.id.message).text.toString()
    }

    @Test
    fun messagesPageAndOpen() {
        val phone = TestBackend.newPhone().also { TestBackend.register(it) }
        val token = Seed.token(phone)
        Seed.bindCard(token)
        repeat(24) { Seed.washPurchase(token, 50) }   // a message each: 26 with the welcome and the card's
        val settings = Seed.openSettings(TestBackend.loginToMain(phone).get())
        val messages = Seed.openRow(settings, R.id.textViewMessage, R.id.messagesFragment)
        val list = messages.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        TestBackend.waitUntil { list.scrollToPosition(list.adapter!!.itemCount - 1); list.adapter!!.itemCount == 26 }

        // The oldest, last row is the welcome message.
        TestBackend.waitUntil { list.findViewHolderForAdapterPosition(25) != null }
        list.findViewHolderForAdapterPosition(25)!!.itemView.performClick()
        assertEquals("Регистрация завершена. Привяжите карту, чтобы оплачивать топливо.", shownMessage())
    }

    @Test
    fun openedFromPushShowsTheNewestMessage() {
        val phone = TestBackend.newPhone().also { TestBackend.register(it) }
        val token = Seed.token(phone)
        Seed.bindCard(token)
        Seed.washPurchase(token, 50)
        val settings = Seed.openSettings(TestBackend.loginToMain(phone).get())
        settings.navController.navigate(R.id.messagesFragment, bundleOf("navigate_from_push" to true))
        assertTrue(shownMessage().startsWith("Мойка самообслуживания: "))
    }
}
