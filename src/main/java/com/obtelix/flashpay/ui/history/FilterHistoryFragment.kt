/*
 * Bottom sheet that turns a chosen period into a date range for the history filter. On Done it
 * uses the calendar captured when the sheet object was created as the end date. It moves a copy of
 * that calendar back by the selected week, month, half year or year to get the start date. Both
 * dates are written as yyyy-MM-dd strings into the HistoryViewModel shared with the parent
 * fragment. Cancel, or Done with no period checked, closes the sheet without touching the filter.
 */
package com.obtelix.flashpay.ui.history

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.obtelix.flashpay.R
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.databinding.FragmentFilterHistoryBinding
import com.obtelix.flashpay.ui.utils.setOnSingleClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class FilterHistoryFragment : BottomSheetDialogFragment() {


    companion object {
        fun newInstance() = FilterHistoryFragment()
    }

    private lateinit var binding: FragmentFilterHistoryBinding

    @Inject
    lateinit var service: ApiService

    /**
     * Owned by the parent fragment, so this sheet must be shown through a parent's child fragment
     * manager; otherwise requireParentFragment throws.
     */
    private val viewModel by viewModels<HistoryViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as MyApp).netComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFilterHistoryBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textViewCancel.setOnSingleClickListener {
            dismiss()
        }

        binding.textViewDone.setOnSingleClickListener {
            // Cloned so that shifting the start date leaves dateAndTime unchanged, since it is
            // still needed as the end date.
            val from = dateAndTime.clone() as Calendar
            // With no button checked the id is -1, which falls to the else branch and only
            // dismisses.
            when (binding.radioGroup.checkedRadioButtonId) {
                R.id.radio_week -> from.add(Calendar.DAY_OF_YEAR, -7)
                // Calendar.add clamps the day: going one month back from the 31st into a 30-day
                // month lands on the 30th.
                R.id.radio_month -> from.add(Calendar.MONTH, -1)
                R.id.radio_half_year -> from.add(Calendar.MONTH, -6)
                R.id.radio_year -> from.add(Calendar.YEAR, -1)
                else -> return@setOnSingleClickListener dismiss()
            }
            // Locale.US keeps the digits ASCII whatever the device locale is.
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            viewModel.dateFrom.set(format.format(from.time))
            viewModel.dateTo.set(format.format(dateAndTime.time))
            // Assigned only after both dates are stored, so anything reacting to filtering reads
            // the new range.
            viewModel.filtering.value = null
            dismiss()
        }
    }

    private fun setPeriod(period: Int) {
        when (period) {
            1 -> binding.radioYear.setChecked(true)
            30 -> binding.radioMonth.setChecked(true)
            6 -> binding.radioHalfYear.setChecked(true)
            7 -> binding.radioWeek.setChecked(true)
        }
    }

    /**
     * Initialized when the fragment object is constructed, not when Done is pressed, so the end
     * date is the day the sheet was created.
     */
    private val dateAndTime = Calendar.getInstance()

    private fun datePicker(listener: DatePickerDialog.OnDateSetListener) {
        DatePickerDialog(
            requireContext(), listener,
            dateAndTime[Calendar.YEAR],
            dateAndTime[Calendar.MONTH],
            dateAndTime[Calendar.DAY_OF_MONTH]
        ).show()
    }

}
