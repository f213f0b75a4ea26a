/*
 * Shows a Material date range picker seeded with the view model's current filter range and, on
 * confirm, applies the picked range as the new filter with the finished flag unchanged. The
 * builders are fields reused across calls, so each showDatePicker builds a fresh picker from them
 * and attaches its own confirm listener.
 */
package galredex.lib.uihandlers.task

import android.view.View

import androidx.core.util.Pair
import androidx.fragment.app.FragmentManager

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker

import galredex.databinding.viewmodels.dossier.task.DossierTaskListingViewModel
import galredex.models.task.TaskFilterOptions

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalTime

class DateRangePickerUIHandler(
    private val viewModel: DossierTaskListingViewModel,
    private val fragmentManager: FragmentManager
) {
    private val datePickerBuilder = MaterialDatePicker.Builder.dateRangePicker().apply {
        setTitleText("")
    }
    private val calendarConstraints = CalendarConstraints.Builder()

    fun showDatePicker(view: View) {
        // Both ends become UTC midnight in milliseconds, the form the picker's selection uses; two
        // dates a week apart give values 7 × 86,400,000 apart.
        datePickerBuilder.setSelection(
            Pair(
                viewModel.taskFilterOptions.startDate.toDateTimeAtStartOfDay(DateTimeZone.UTC).millis,
                viewModel.taskFilterOptions.endDate.toDateTime(LocalTime.MIDNIGHT, DateTimeZone.UTC).millis
            )
        )
        datePickerBuilder.setCalendarConstraints(calendarConstraints.build())
        val datePicker = datePickerBuilder.build()
        datePicker.addOnPositiveButtonClickListener(::onDateRangeConfirm)
        datePicker.show(fragmentManager, datePicker.toString())
    }

    private fun onDateRangeConfirm(selectedValue: Any?) {
        val selectedTimes = selectedValue as? Pair<*, *> ?: return
        // Reading the millis back in UTC returns the same calendar days that were seeded, where
        // another zone could shift them by a day; a selection that is not a Pair returns early and
        // leaves the filter untouched.
        viewModel.filter(
            TaskFilterOptions(
                DateTime(selectedTimes.first, DateTimeZone.UTC).toLocalDate(),
                DateTime(selectedTimes.second, DateTimeZone.UTC).toLocalDate(),
                viewModel.taskFilterOptions.finished
            )
        )
    }
}
