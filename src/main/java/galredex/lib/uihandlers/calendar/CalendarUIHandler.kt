/*
 * Drives a month calendar from the task listing view model. It starts weeks on Monday, passes day
 * taps and month swipes to the view model, and redraws event dots whenever the per-day task counts
 * change. Setup runs in the constructor, so the view, view model and lifecycle owner must be ready
 * when it is built. Each month change also resizes the view to fit the number of week rows that
 * month spans, starting with today's month in UTC.
 */
package galredex.lib.uihandlers.calendar

import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.github.sundeepk.compactcalendarview.CompactCalendarView
import com.github.sundeepk.compactcalendarview.domain.Event
import galredex.databinding.viewmodels.TaskListingViewModel
import galredex.galredex.R
import galredex.lib.analytics.AnalyticsManager
import galredex.lib.exceptions.IllegalCalendarDaySelectedException
import galredex.lib.extensions.numberOfWeeksInMonthIncludingPartialWeeks
import galredex.lib.extensions.withMetadata
import galredex.models.task.TaskCount
import java.util.Calendar
import java.util.Date
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

/**
 * Manages the interactions of the calendar.
 */
class CalendarUIHandler(
    private val compactCalendarView: CompactCalendarView,
    private val viewModel: TaskListingViewModel,
    private val lifecycleOwner: LifecycleOwner
) {
    init {
        setupCalendar()
        // Asks the library to keep drawing event indicators below days that are selected.
        compactCalendarView.shouldDrawIndicatorsBelowSelectedDays(true)
    }

    private fun setupCalendar() {
        // calendar starts on monday
        compactCalendarView.setFirstDayOfWeek(Calendar.MONDAY)

        setCalendarListener()
        subscribe()

        val today = LocalDate.now(DateTimeZone.UTC)
        setNewCalendarSize(today)
    }

    private fun setCalendarListener() {
        compactCalendarView.setListener(object : CompactCalendarView.CompactCalendarViewListener {
            override fun onDayClick(dateClicked: Date) {
                val day = LocalDate(dateClicked)
                // Only IllegalCalendarDaySelectedException is caught. It goes to analytics with
                // the filter's start and end dates, the converted day and the raw tapped date. Any
                // other exception propagates out of the click callback.
                try {
                    postNewSelectedDate(day)
                } catch (exception: IllegalCalendarDaySelectedException) {
                    AnalyticsManager.shared.logExceptionIfUnexpected(
                        exception.withMetadata(
                            mapOf(
                                "taskFilterOptions.startDate" to viewModel.taskFilterOptions.startDate.toString(),
                                "taskFilterOptions.endDate" to viewModel.taskFilterOptions.endDate.toString(),
                                "selectedDay" to day.toString(),
                                "dateClicked" to dateClicked.toString()
                            )
                        )
                    )
                }
            }

            override fun onMonthScroll(firstDayOfNewMonth: Date) {
                val newDay = LocalDate(firstDayOfNewMonth)
                // A swipe both informs the view model of the new month and resizes the view for
                // that month's row count.
                postNewSelectedMonth(newDay)
                setNewCalendarSize(newDay)
            }
        })
    }

    private fun setNewCalendarSize(dayInMonth: LocalDate) {
        val numWeeksInMonth = dayInMonth.numberOfWeeksInMonthIncludingPartialWeeks()
        // Week counts other than 4, 5 or 6 match no branch and leave the current height unchanged;
        // a count of 5, for example, selects the five-week dimension.
        when (numWeeksInMonth) {
            4 -> {
                // setup calendar to show 4 weeks
                val fourWeeksCalendarHeightDimenId = R.dimen.app_bar_with_four_week_calendar_size
                setCalendarContainerHeight(fourWeeksCalendarHeightDimenId)
            }
            5 -> {
                // setup calendar to show 5 weeks
                val fiveWeeksCalendarHeightDimenId = R.dimen.app_bar_with_five_week_calendar_size
                setCalendarContainerHeight(fiveWeeksCalendarHeightDimenId)
            }
            6 -> {
                // setup calendar to show 6 weeks
                val sixWeeksCalendarHeightDimenId = R.dimen.app_bar_with_six_week_calendar_size
                setCalendarContainerHeight(sixWeeksCalendarHeightDimenId)
            }
        }
    }

    private fun setCalendarContainerHeight(heightDimensionResourceId: Int) {
        val calendarViewLayoutParams = compactCalendarView.layoutParams
        // getDimension returns pixels as a float, which is truncated here. Reassigning the layout
        // params is what makes the view apply the new height.
        calendarViewLayoutParams.height = compactCalendarView.context.resources
            .getDimension(heightDimensionResourceId).toInt()

        compactCalendarView.layoutParams = calendarViewLayoutParams
    }

    private fun subscribe() {
        // The observer is bound to the lifecycle owner, so updates stop when it is destroyed.
        viewModel.taskCountPerDay.observe(lifecycleOwner, ::fillCalendarWithEvents)
    }

    private fun fillCalendarWithEvents(taskCountList: List<TaskCount>) {
        // Clearing first stops dots from earlier emissions adding up; an empty list leaves the
        // calendar with no dots.
        compactCalendarView.removeAllEvents()
        taskCountList.forEach(::fillCalendarDayWithEvents)
    }

    private fun fillCalendarDayWithEvents(taskCount: TaskCount) {
        // Adds one event per task, all at the same timestamp, so a count of 3 adds three events to
        // that day; a count of 0 or below gives an empty range and adds none.
        for (i in 1..taskCount.count) {
            compactCalendarView.addEvent(
                Event(
                    ContextCompat.getColor(
                        compactCalendarView.context,
                        CALENDAR_EVENT_DOT_COLOR
                    ),
                    taskCount.startDate.millis
                )
            )
        }
    }

    private fun postNewSelectedDate(date: LocalDate) {
        viewModel.setSelectedDay(date)
    }

    private fun postNewSelectedMonth(date: LocalDate) {
        viewModel.setNewMonthAndRefresh(date)
    }

    companion object {
        /**
         * A color resource ID, resolved with the view's context each time an event is built.
         */
        @ColorRes
        private val CALENDAR_EVENT_DOT_COLOR = R.color.colorPrimaryDark
    }
}
