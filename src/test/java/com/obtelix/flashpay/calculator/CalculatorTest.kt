/*
 * Tests the route-cost calculator reached from settings. The pick helper opens a picker dialog
 * from a field, optionally searches in it, taps the row with the wanted text, and waits for the
 * dialog to close. The test then calculates with an empty consumption field, expecting a refusal
 * toast, and again with a valid value. Finally it checks the route screen's distance, cost, litres
 * and map lines.
 */
package com.obtelix.flashpay.calculator

import android.widget.EditText
import android.widget.SearchView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.obtelix.flashpay.R
import com.obtelix.flashpay.TestBackend
import com.obtelix.flashpay.history.Seed
import com.obtelix.flashpay.ui.calculator.RouteBottomFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CalculatorTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestBackend.server
        }
    }

    /** Opens a picker from [field], optionally types [query], and taps the row reading [row]. */
    private fun pick(calculator: Fragment, field: Int, tag: String, query: String?, row: String) {
        // Clicking the field is what opens its picker dialog.
        calculator.requireView().findViewById<EditText>(field).performClick()
        // The pickers are shown through the calculator's parent fragment manager, so they are
        // looked up there.
        val manager = calculator.parentFragmentManager
        // Waits until the dialog exists and its view has been created.
        TestBackend.waitUntil { (manager.findFragmentByTag(tag) as DialogFragment?)?.view != null }
        val view = (manager.findFragmentByTag(tag) as DialogFragment).requireView()
        // The query is set without submitting it; a null query leaves the list unfiltered.
        query?.let { view.findViewById<SearchView>(R.id.search).setQuery(it, false) }
        // The two picker layouts use different ids for their list, so the second id is tried when
        // the first is absent.
        val list = view.findViewById<RecyclerView>(R.id.recyclerView) ?: view.findViewById(R.id.recycler_view)
        // A row's text comes from its textViewId child or, if it has none, from the row itself as
        // a TextView. The wait lasts until a row with exactly the wanted text is bound.
        TestBackend.waitUntil {
            (0 until list.childCount).any { (list.getChildAt(it).findViewById<TextView>(R.id.textViewId) ?: list.getChildAt(it) as TextView).text.toString() == row }
        }
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { (it.findViewById<TextView>(R.id.textViewId) ?: it as TextView).text.toString() == row }.performClick()
        // Waits for the dialog to close, so the next pick does not find this one.
        TestBackend.waitUntil { manager.findFragmentByTag(tag) == null }
    }

    @Test
    fun routeCostFromPlacesFuelAndConsumption() {
        // Goes from login through the main screen's settings item into the calculator row.
        val settings = Seed.openSettings(TestBackend.loginToMain().get())
        val calculator = Seed.openRow(settings, R.id.textViewCalculator, R.id.calculatorFragment)
        pick(calculator, R.id.editTextFrom, "SearchCityFragment", "Красная", "Красная площадь, Москва")
        pick(calculator, R.id.editTextWhere, "SearchCityFragment", "Тверская", "Тверская улица, Москва")
        // The fuel type list is short, so no search query is typed.
        pick(calculator, R.id.editTextTypeFuel, "TypeFuelDialogFragment", null, "АИ-95")
        // a cleared consumption field is refused with a message
        calculator.requireView().findViewById<EditText>(R.id.editTextFuelConsumption).setText("")
        calculator.requireView().findViewById<TextView>(R.id.buttonCalculate).performClick()
        // An empty consumption field stops the calculation with this toast, and no navigation
        // happens.
        assertEquals("Расход должен быть больше 0", ShadowToast.getTextOfLatestToast())
        // Lets a second of main-looper time pass before the second attempt.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        calculator.requireView().findViewById<EditText>(R.id.editTextFuelConsumption).setText("10")
        calculator.requireView().findViewById<TextView>(R.id.buttonCalculate).performClick()

        TestBackend.waitUntil { settings.navController.currentDestination?.id == R.id.calculatorRouteFragment }
        val route = Seed.current(settings) as RouteBottomFragment
        // The distance is filled in asynchronously, so its text is polled until it is not empty.
        TestBackend.waitUntil { route.requireView().findViewById<TextView>(R.id.textViewDistance).text.isNotEmpty() }
        // About 1.6 km between the two places: distance in whole km, litres and roubles.
        assertEquals("~ 2 км", route.requireView().findViewById<TextView>(R.id.textViewDistance).text.toString())
        // Only the units are checked, since the cost and litres depend on the server's fuel
        // prices.
        assertTrue(route.requireView().findViewById<TextView>(R.id.textViewAmount).text.endsWith("₽"))
        assertTrue(route.requireView().findViewById<TextView>(R.id.textViewValue).text.endsWith("л."))
        // The route's line data must hold more than one entry once the route has loaded.
        assertTrue(route.viewModel.polyLines.value!!.size > 1)
    }
}
