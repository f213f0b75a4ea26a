/*
 * Keeps a toggle group of today, seven-day and thirty-day presets in step with the view model's
 * task filter and applies those presets. Construction subscribes to the filter LiveData so each
 * emitted range re-checks the matching button; the click handlers route through filter, whose
 * defaults copy any field not passed from the current options.
 */
package galredex.lib.uihandlers.task

import android.view.View

import androidx.lifecycle.LifecycleOwner

import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup

import galredex.databinding.viewmodels.dossier.task.DossierTaskListingViewModel
import galredex.galredex.R
import galredex.lib.uihandlers.DialogUIHandler
import galredex.models.task.TaskFilterOptions

import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

class DossierTaskFilterBottomSheetUIHandler(
    private val viewModel: DossierTaskListingViewModel,
    dismiss: () -> Unit,
    private val lifecycleOwner: LifecycleOwner,
    private val toggleGroup: MaterialButtonToggleGroup
) : DialogUIHandler(dismiss) {

    init {
        subscribe()
    }

    private fun subscribe() {
        viewModel.taskFilterOptionsLiveData.observe(lifecycleOwner, ::handleButtonStates)
    }

    private fun handleButtonStates(taskFilterOptions: TaskFilterOptions) {
        val today = LocalDate.now(DateTimeZone.UTC)
        val startDate = taskFilterOptions.startDate
        val endDate = taskFilterOptions.endDate
        // Checks run in order, so a preset can match only a range that starts today in UTC, and
        // then an end equal to the start means today. Example: start today and end today plus 30
        // checks thirty_days_b; start tomorrow clears every button.
        when {
            startDate != today -> setAllButtonsToUnchecked()
            endDate == startDate -> toggleGroup.findViewById<MaterialButton>(R.id.today_b).isChecked = true
            endDate == today.plusDays(7) -> toggleGroup.findViewById<MaterialButton>(R.id.seven_days_b).isChecked = true
            endDate == today.plusDays(30) -> toggleGroup.findViewById<MaterialButton>(R.id.thirty_days_b).isChecked = true
            else -> setAllButtonsToUnchecked()
        }
    }

    private fun setAllButtonsToUnchecked() {
        toggleGroup.clearChecked()
    }

    fun filterToday(view: View) {
        filter(
            LocalDate.now(DateTimeZone.UTC),
            LocalDate.now(DateTimeZone.UTC)
        )
    }

    fun filterSevenDays(view: View) {
        filter(
            LocalDate.now(DateTimeZone.UTC),
            LocalDate.now(DateTimeZone.UTC).plusDays(7)
        )
    }

    fun filterThirtyDays(view: View) {
        filter(
            LocalDate.now(DateTimeZone.UTC),
            LocalDate.now(DateTimeZone.UTC).plusDays(30)
        )
    }

    /**
     * Defaults are read at call time, so filter(finished = true) changes only the flag, and each
     * preset keeps the current finished value.
     */
    fun filter(startDate: LocalDate = viewModel.taskFilterOptions.startDate, endDate: LocalDate = viewModel.taskFilterOptions.endDate, finished: Boolean = viewModel.taskFilterOptions.finished) {
        viewModel.filter(
            TaskFilterOptions(
                startDate,
                endDate,
                finished
            )
        )
    }
}
