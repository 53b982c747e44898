package com.obtelix.flashpay.history

import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obtelix.flashpay.R
import com.obtelix.flashpay.TestBackend
import com.obtelix.flashpay.data.repository.HistoryRepository
import com.obtelix.flashpay.domain.history.HistoryModel
import com.obtelix.flashpay.ui.history.FilterHistoryFragment
import com.obtelix.flashpay.ui.history.HistoryFragment
import com.obtelix.flashpay.ui.history.data.HistoryDataSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestBackend.server
        }
    }

    private fun openHistory(purchases: Int): Pair<HistoryFragment, RecyclerView> {
        val phone = TestBackend.newPhone().also { TestBackend.register(it) }
        val token = Seed.token(phone)
        Seed.bindCard(token)
        repeat(purchases) { Seed.washPurchase(token, 100 + it) }
        val settings = Seed.openSettings(TestBackend.loginToMain(phone).get())
        val history = Seed.openRow(settings, R.id.textViewHistory, R.id.historyFragment) as HistoryFragment
        return history to history.requireView().findViewById(R.id.recyclerView)
    }

    private fun amountAt(list: RecyclerView, position: Int): String {
        list.scrollToPosition(position)
        TestBackend.waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.textViewAmount).text.toString()
    }

    @Test
    fun historyPagesNewestFirstAndOpensReceipt() {
        val (_, list) = openHistory(17)
        TestBackend.waitUntil { (list.adapter?.itemCount ?: 0) >= 15 }
        assertTrue(amountAt(list, 0).startsWith("116"))
        // Reaching the end of the first page loads the rest.
        TestBackend.waitUntil { list.scrollToPosition(list.adapter!!.itemCount - 1); list.adapter!!.itemCount == 17 }
        assertTrue(amountAt(list, 16).startsWith("100"))

        list.findViewHolderForAdapterPosition(16)!!.itemView.performClick()
        val receipt = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(R.id.textViewName) != null } }
        TestBackend.waitUntil { receipt() != null }
        assertEquals("Мойка Flash №1", receipt()!!.findViewById<TextView>(R.id.textViewName).text.toString())
    }

    @Test
    fun filterPeriodReloadsTheList() {
        val (history, list) = openHistory(2)
        TestBackend.waitUntil { list.adapter?.itemCount == 2 }
        val before = (list.adapter as androidx.paging.PagedListAdapter<*, *>).currentList

        history.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.img_filter, 0)
        TestBackend.waitUntil { history.childFragmentManager.findFragmentByTag("FilterHistoryFragment")?.view != null }
        val filter = history.childFragmentManager.findFragmentByTag("FilterHistoryFragment") as FilterHistoryFragment
        filter.requireView().findViewById<RadioButton>(R.id.radio_week).isChecked = true
        filter.requireView().findViewById<TextView>(R.id.textViewDone).performClick()

        // Today's purchases are in the last week: a new list comes with both of them.
        TestBackend.waitUntil {
            val now = (list.adapter as androidx.paging.PagedListAdapter<*, *>).currentList
            now !== before && now?.size == 2
        }
    }

    @Test
    fun periodFilterKeepsOnlyRowsInside() = runBlocking {
        fun row(id: Int, date: String) = HistoryModel(
            id, "АИ-95", 1, date, 1, null, "s", "a", null, null, null, null, null, null,
            BigDecimal.ZERO, null, null, null, null
        )
        val rows = listOf(row(1, "2026-12-20T10:00:00.000000"), row(2, "2026-12-10T23:59:00.000000"),
            row(3, "2026-12-03T00:00:00.000000"), row(4, "2026-12-02T23:59:59.000000"))
        val repository = object : HistoryRepository {
            override suspend fun history(limit: Int, offset: Int) = rows.drop(offset).take(limit)
        }
        val ids = HistoryDataSource(repository, dateLte = "2026-12-10", dateGte = "2026-12-03")
            .getExecuteHistory(15, 0).map { it.id }
        assertEquals(listOf(2, 3), ids)
    }
}
