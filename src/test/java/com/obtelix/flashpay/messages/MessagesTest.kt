/*
 * Robolectric tests for the messages screen and for opening a message from a push notification,
 * run against the shared test backend. Each test creates its data through the backend with Seed
 * and then drives the real activities and fragments. shownMessage is the common check: it waits
 * for the newest showing AlertDialog and reads its text. The push test follows the intent of the
 * tapped notification through each activity in turn, building each one from the intent the
 * previous one started.
 */
package com.obtelix.flashpay.messages

import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.obtelix.flashpay.R
import com.obtelix.flashpay.TestBackend
import com.google.firebase.messaging.RemoteMessage
import com.obtelix.flashpay.history.Seed
import com.obtelix.flashpay.service.CloudMessageService
import com.obtelix.flashpay.ui.EnterActivity
import com.obtelix.flashpay.ui.main.ContainerActivity
import com.obtelix.flashpay.ui.settings.SettingsActivity
import com.obtelix.flashpay.ui.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            // Reading the property is enough to get the shared server created before any test in
            // the class runs.
            TestBackend.server
        }
    }

    /** The text of the message dialog (the main screen may show dialogs of its own meanwhile). */
    private fun shownMessage(): String {
        // This is a lambda, not a value, so every poll searches the shown dialogs again; taking
        // the last showing AlertDialog skips dialogs already dismissed.
        val dialog = { ShadowDialog.getShownDialogs().lastOrNull { it is AlertDialog && it.isShowing } }
        TestBackend.waitUntil { dialog() != null }
        // android.R.id.message is the TextView in which AlertDialog shows its message.
        return dialog()!!.findViewById<TextView>(android.R.id.message).text.toString()
    }

    @Test
    fun messagesPageAndOpen() {
        val phone = TestBackend.newPhone().also { TestBackend.register(it) }
        val token = Seed.token(phone)
        Seed.bindCard(token)
        // The backend seeds this user's messages.
        repeat(24) { Seed.washPurchase(token, 50) }   // a message each: 26 with the welcome and the card's
        val settings = Seed.openSettings(TestBackend.loginToMain(phone).get())
        val messages = Seed.openRow(settings, R.id.textViewMessage, R.id.messagesFragment)
        val list = messages.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Scrolling to the last row on every poll lets the list load its next page; with 26
        // messages the wait ends when all of them are loaded.
        TestBackend.waitUntil { list.scrollToPosition(list.adapter!!.itemCount - 1); list.adapter!!.itemCount == 26 }

        // The oldest, last row is the welcome message.
        TestBackend.waitUntil { list.findViewHolderForAdapterPosition(25) != null }
        // Position 25 is the last of 26 rows, counting from 0.
        list.findViewHolderForAdapterPosition(25)!!.itemView.performClick()
        assertEquals("Регистрация завершена. Привяжите карту, чтобы оплачивать топливо.", shownMessage())
    }

    @Test
    fun aRefusedFirstPage_endsTheProgress() {
        val settings = Seed.openSettings(TestBackend.loginToMain().get())
        // The backend refuses the next request that matches this string, which here is the first
        // page of messages.
        TestBackend.server.refuseNext = "GET messages"
        val messages = Seed.openRow(settings, R.id.textViewMessage, R.id.messagesFragment)
        // The wait ends once the server has cleared refuseNext, which the test takes to mean the
        // refused request was made.
        TestBackend.waitUntil { TestBackend.server.refuseNext == null }
        // Even after a failed first page, the progress view has to end up GONE.
        TestBackend.waitUntil { messages.requireView().findViewById<View>(R.id.progress).visibility == View.GONE }
    }

    /** The job's push path: a message arrives, its notification is tapped, the newest message opens. */
    @Test
    fun pushTapOpensTheNewestMessage() {
        val phone = TestBackend.newPhone().also { TestBackend.register(it) }
        val token = Seed.token(phone)
        Seed.bindCard(token)
        Seed.washPurchase(token, 50)
        TestBackend.loginToMain(phone)
        // The service is built through Robolectric's lifecycle, so onMessageReceived runs with a
        // working Context.
        val service = Robolectric.setupService(CloudMessageService::class.java)
        service.onMessageReceived(RemoteMessage(bundleOf("title" to "Мойка", "message" to "Оплачено")))
        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // contentIntent is a PendingIntent; its shadow's savedIntent is the Intent that a tap
        // would start.
        val tap = shadowOf(shadowOf(manager).allNotifications.last().contentIntent).savedIntent

        // EnterActivity, WelcomeActivity, ContainerActivity and SettingsActivity are built in that
        // order, each from the intent its predecessor started.
        val enter = TestBackend.build(EnterActivity::class.java, tap).get()
        val welcome = TestBackend.build(WelcomeActivity::class.java, TestBackend.nextStarted(enter)).get()
        // This advances the main looper by a second so that work the welcome screen posts has run
        // before nextStarted reads its next intent.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val main = TestBackend.build(ContainerActivity::class.java, TestBackend.nextStarted(welcome)).get()
        TestBackend.build(SettingsActivity::class.java, TestBackend.nextStarted(main))
        // Only the prefix is checked.
        assertTrue(shownMessage().startsWith("Мойка самообслуживания: "))
    }
}
