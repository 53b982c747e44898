/*
 * Tests the paged purchase history reached from settings. openHistory registers a user, binds a
 * card, makes washes whose amounts are 100 plus their index, and optionally sets the server time
 * of chosen purchases. It then opens the history screen and returns the fragment and its list. The
 * tests check newest-first paging and the receipt, filtering by period, and that a refused page
 * request hides the progress view, whether it is a later page or the first.
 */
package com.obtelix.flashpay.history

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.obtelix.flashpay.R
import com.obtelix.flashpay.TestBackend
import com.obtelix.flashpay.domain.history.HistoryModel
import com.obtelix.flashpay.ui.history.FilterHistoryFragment
import com.obtelix.flashpay.ui.history.HistoryFragment
import com.obtelix.flashpay.ui.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.text.DateFormat
import java.time.LocalDate
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestBackend.server
        }
    }

    /** History of a user with [purchases] washes, those numbered in [stamps] made at the time given. */
    private fun openHistory(purchases: Int, stamps: Map<Int, String> = emptyMap()): Pair<HistoryFragment, RecyclerView> {
        val phone = TestBackend.newPhone().also { TestBackend.register(it) }
        val token = Seed.token(phone)
        Seed.bindCard(token)
        // Purchase n costs 100 + n roubles, so with 17 purchases the amounts run from 100 to 116.
        // An entry in stamps for index n changes that purchase's time on the server.
        repeat(purchases) { n -> Seed.washPurchase(token, 100 + n).also { id -> stamps[n]?.let { TestBackend.server.stamp(id, it) } } }
        val settings = Seed.openSettings(TestBackend.loginToMain(phone).get())
        val history = Seed.openRow(settings, R.id.textViewHistory, R.id.historyFragment) as HistoryFragment
        return history to history.requireView().findViewById(R.id.recyclerView)
    }

    /**
     * Rows are bound only when on screen, so this scrolls to the position and waits for its view
     * holder before reading the amount.
     */
    private fun amountAt(list: RecyclerView, position: Int): String {
        list.scrollToPosition(position)
        TestBackend.waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.textViewAmount).text.toString()
    }

    @Test
    fun historyPagesNewestFirstAndOpensReceipt() {
        // Purchase 0 is the 100-rouble one; it gets a fixed time with six fraction digits.
        val (_, list) = openHistory(17, mapOf(0 to "2026-12-09T16:34:44.194975"))
        TestBackend.waitUntil { (list.adapter?.itemCount ?: 0) >= 15 }
        // Newest first: the top row is the last purchase, 116.
        assertTrue(amountAt(list, 0).startsWith("116"))
        // Reaching the end of the first page loads the rest.
        TestBackend.waitUntil { list.scrollToPosition(list.adapter!!.itemCount - 1); list.adapter!!.itemCount == 17 }
        // The bottom row is the oldest purchase, 100, the one stamped above.
        assertTrue(amountAt(list, 16).startsWith("100"))

        list.findViewHolderForAdapterPosition(16)!!.itemView.performClick()
        // Picks the newest dialog that is still showing and has the receipt's name view.
        val receipt = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(R.id.textViewName) != null } }
        TestBackend.waitUntil { receipt() != null }
        assertEquals("Мойка Flash №1", receipt()!!.findViewById<TextView>(R.id.textViewName).text.toString())
        // the server's six fraction digits are microseconds: the minute stays 16:34
        val shown = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(GregorianCalendar(2026, 11, 9, 16, 34, 44).time)
        assertEquals(shown, receipt()!!.findViewById<TextView>(R.id.textViewDate).text.toString())
    }

    @Test
    fun filterPeriodReloadsTheList() {
        // 18 rows, the 2nd and 3rd newest 8 days old: the first page keeps 13 of its 15
        val old = "${LocalDate.now().minusDays(8)}T12:00:00.000000"
        // With 18 purchases the amounts are 100 to 117, and indexes 15 and 16 are the 115 and 116
        // rouble washes.
        val (history, list) = openHistory(18, mapOf(15 to old, 16 to old))
        TestBackend.waitUntil { (list.adapter?.itemCount ?: 0) >= 15 }
        // The list before filtering is kept, to tell when the adapter has switched to the new one.
        val before = (list.adapter as androidx.paging.PagedListAdapter<*, *>).currentList

        // The filter is opened through the toolbar menu action, as a tap on it would do.
        history.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.img_filter, 0)
        TestBackend.waitUntil { history.childFragmentManager.findFragmentByTag("FilterHistoryFragment")?.view != null }
        val filter = history.childFragmentManager.findFragmentByTag("FilterHistoryFragment") as FilterHistoryFragment
        filter.requireView().findViewById<RadioButton>(R.id.radio_week).isChecked = true
        filter.requireView().findViewById<TextView>(R.id.textViewDone).performClick()

        // A new list of the last week: the 16 rows inside it over two pages, each once.
        val now = { (list.adapter as androidx.paging.PagedListAdapter<*, *>).currentList }
        // Maps the adapter's current list to whole-rouble amounts, in display order.
        val amounts = { now()!!.map { (it as HistoryModel).finalAmountForUserCompleted!!.toInt() } }
        // while the new list is diffed the adapter hands out a copy of the old one: wait past it
        TestBackend.waitUntil { now() !== before && list.adapter!!.itemCount > 0 && 116 !in amounts() }
        // Scrolls to the end until the second page brings the count to at least 16.
        TestBackend.waitUntil { list.scrollToPosition(list.adapter!!.itemCount - 1); list.adapter!!.itemCount >= 16 }
        // 117 down to 100 without 115 and 116 leaves 16 amounts, newest first, each once.
        assertEquals((117 downTo 100).filter { it != 115 && it != 116 }, amounts())
    }

    @Test
    fun aRefusedPage_endsTheProgress_laterOrFirst() {
        // 17 purchases fill the first page of at least 15 rows and leave some for a second page.
        val (history, list) = openHistory(17)
        TestBackend.waitUntil { (list.adapter?.itemCount ?: 0) >= 15 }
        val progress = { h: HistoryFragment -> h.requireView().findViewById<View>(R.id.progress).visibility }
        // The server refuses the next request matching GET history and then sets refuseNext back
        // to null.
        TestBackend.server.refuseNext = "GET history"
        // Scrolling to the end asks for the next page, which is the request that gets refused.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // A null refuseNext shows the refused request was actually made.
        TestBackend.waitUntil { TestBackend.server.refuseNext == null }
        // The progress view must be hidden after the failed later page.
        TestBackend.waitUntil { progress(history) == View.GONE }

        // opened again, its first page refused
        val settings = history.requireActivity() as SettingsActivity
        history.findNavController().navigateUp()
        // Waits until the settings list is showing again, so its history row can be clicked.
        TestBackend.waitUntil { settings.findViewById<View>(R.id.textViewHistory) != null }
        // The refusal is set before reopening, so it hits the new fragment's first page.
        TestBackend.server.refuseNext = "GET history"
        val again = Seed.openRow(settings, R.id.textViewHistory, R.id.historyFragment) as HistoryFragment
        TestBackend.waitUntil { TestBackend.server.refuseNext == null }
        // The progress view must also be hidden when the first page itself fails.
        TestBackend.waitUntil { progress(again) == View.GONE }
    }
}
