/*
 * A custom view that shows a start and end date-time in four text views and lets the user edit
 * each part through platform date and time picker dialogs. Picker results are written into two
 * Calendar fields and checked so the end never falls before the start or a year or more past it.
 * The Calendars are then converted into the public Joda Interval. Its setter refreshes the text,
 * rebinds the click handlers and notifies the optional listener. Assigning that property from
 * outside drives the same path in reverse, turning the Interval back into Calendars.
 */
package galredex.views

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.DatePicker
import android.widget.TextView
import android.widget.TimePicker

import androidx.constraintlayout.widget.ConstraintLayout

import galredex.galredex.R
import galredex.galredex.databinding.DateRangePickerBinding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import org.joda.time.DateTime
import org.joda.time.Interval

class DateRangePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DatePickerDialog.OnDateSetListener,
    TimePickerDialog.OnTimeSetListener {

    private val binding: DateRangePickerBinding
    private val dateFormat = SimpleDateFormat("MMM dd yyyy", Locale.getDefault())
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    private lateinit var startDateTimeCalendar: Calendar
    private lateinit var endDateTimeCalendar: Calendar
    /**
     * Set only by the click handlers, so it is initialized by the time either picker callback
     * runs; it tells the callbacks which Calendar to edit.
     */
    private lateinit var currentChangingDate: CurrentChangingDate
    private enum class CurrentChangingDate { START_DATE, END_DATE }

    var onStartAndEndDateChangedListener: (() -> Unit)? = null
    /**
     * The initializer does not run the setter, so the visible values come from the init block
     * rather than from this default.
     */
    var startAndEndDateTime = Interval(DateTime.now(), DateTime.now().plusMinutes(15))
        set(value) {
            // The field is stored before the listener runs, so a listener reading this property
            // sees the new interval.
            field = value
            onStartAndEndDateChangedListener?.invoke()
            // Fresh Calendar instances replace the old ones here, so the click handlers must be
            // rebound below or they would keep editing the discarded objects.
            startDateTimeCalendar = value.start.toCalendar(Locale.getDefault())
            endDateTimeCalendar = value.end.toCalendar(Locale.getDefault())
            updateDateText()
            updateListeners()
        }


    init {
        val inflater = LayoutInflater.from(context)
        // Inflates the layout with this view as parent and attaches it immediately.
        binding = DateRangePickerBinding.inflate(inflater, this, true)
        dateFormat.timeZone = TimeZone.getDefault()
        timeFormat.timeZone = TimeZone.getDefault()
        // Calendars must exist before the Interval is built; the setter then fills the text and
        // installs the click handlers.
        initStartAndEndDate()
        updateStartAndEndDate()
    }

    /**
     * Each handler captures a specific Calendar object, so this must be called again whenever
     * either Calendar field is reassigned.
     */
    private fun updateListeners(binding: DateRangePickerBinding = this.binding) {
        val startDateTv = binding.startDateTv
        setupOnDateClickListener(startDateTv, startDateTimeCalendar, CurrentChangingDate.START_DATE)
        val endDateTv = binding.endDateTv
        setupOnDateClickListener(endDateTv, endDateTimeCalendar, CurrentChangingDate.END_DATE)
        val startTimeTv = binding.startDateTimeTv
        setupOnTimeClickListener(startTimeTv, startDateTimeCalendar, CurrentChangingDate.START_DATE)
        val endTimeTv = binding.endDateTimeTv
        setupOnTimeClickListener(endTimeTv, endDateTimeCalendar, CurrentChangingDate.END_DATE)
    }

    private fun initStartAndEndDate() {
        startDateTimeCalendar = getRoundedMinuteCalendar()
        // The end starts one hour after the rounded start, for example 10:15 to 11:15.
        endDateTimeCalendar = getRoundedMinuteCalendar().apply { add(Calendar.HOUR_OF_DAY, 1) }
    }

    private fun updateDateText(binding: DateRangePickerBinding = this.binding) {
        val startDateTv = binding.startDateTv
        val startDateTimeTv = binding.startDateTimeTv
        setDateAndTime(startDateTv, startDateTimeTv, startDateTimeCalendar)
        val endDateTv = binding.endDateTv
        val endDateTimeTv = binding.endDateTimeTv
        setDateAndTime(endDateTv, endDateTimeTv, endDateTimeCalendar)
    }

    private fun setDateAndTime(dateTv: TextView, timeTv: TextView, calendar: Calendar) {
        dateTv.text = dateFormat.format(calendar.time)
        timeTv.text = timeFormat.format(calendar.time)
    }

    // Moves the current time forward to the next quarter hour
    private fun getRoundedMinuteCalendar(): Calendar {
        val calendar = Calendar.getInstance()
        val minute = calendar.get(Calendar.MINUTE)
        // Minute 7 adds 8 to land on :15, while minute 0 adds a full 15, so the time always moves
        // forward 1 to 15 minutes; seconds and milliseconds are left unchanged.
        calendar.add(Calendar.MINUTE, (15 - (minute % 15)))
        return calendar
    }

    private fun setupOnDateClickListener(dateTv: TextView, calendar: Calendar, currentChangingDate: CurrentChangingDate) {
        dateTv.setOnClickListener { view ->
            this.currentChangingDate = currentChangingDate
            // DatePickerDialog takes a zero-based month, matching Calendar.MONTH, so no offset is
            // needed.
            DatePickerDialog(context, R.style.AppTheme_Dialog, this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }
    }

    private fun setupOnTimeClickListener(dateTimeTv: TextView, calendar: Calendar, currentChangingDate: CurrentChangingDate) {
        dateTimeTv.setOnClickListener { view ->
            this.currentChangingDate = currentChangingDate
            showTimePickerDialog(calendar)
        }
    }

    private fun showTimePickerDialog(calendar: Calendar) {
        TimePickerDialog(context, R.style.AppTheme_Dialog,  this, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show()
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        if (currentChangingDate == CurrentChangingDate.START_DATE) {
            setDate(startDateTimeCalendar, year, month, dayOfMonth)
            changeEndDateIfNecessary()
            // Picking a date chains straight into the time picker for the same side, and
            // currentChangingDate stays unchanged so onTimeSet edits the same Calendar.
            showTimePickerDialog(startDateTimeCalendar)
        } else {
            setDate(endDateTimeCalendar, year, month, dayOfMonth)
            changeStartDateIfNecessary()
            showTimePickerDialog(endDateTimeCalendar)
        }
        updateDateText()
        // Rebuilding the Interval runs the setter, which notifies the listener after each date
        // pick.
        updateStartAndEndDate()
    }

    private fun setDate(calendar: Calendar, year: Int, month: Int, dayOfMonth: Int) {
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
    }

    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
        if (currentChangingDate == CurrentChangingDate.START_DATE) {
            setTime(startDateTimeCalendar, hourOfDay, minute)
            changeEndDateIfNecessary()
        } else {
            setTime(endDateTimeCalendar, hourOfDay, minute)
            changeStartDateIfNecessary()
        }
        updateDateText()
        updateStartAndEndDate()
    }

    private fun setTime(calendar: Calendar, hourOfDay: Int, minute: Int) {
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.set(Calendar.MINUTE, minute)
    }

    private fun changeStartDateIfNecessary() {
        // When the edited end is now before the start, the start is pulled to one hour before it,
        // so an end of 09:00 against a start of 10:00 moves the start to 08:00.
        if (endDateTimeCalendar.time.before(startDateTimeCalendar.time)) {
            startDateTimeCalendar = Calendar.getInstance().apply {
                time = endDateTimeCalendar.time
                add(Calendar.HOUR_OF_DAY, -1)
            }
        } else {
            validateAndFixYearDifferenceForEndDate()
        }
        updateListeners()
    }

    private fun changeEndDateIfNecessary() {
        // When the edited start passes the end, the end is pushed to one hour after it; otherwise
        // the range is checked for spanning a year.
        if (endDateTimeCalendar.time.before(startDateTimeCalendar.time)) {
            endDateTimeCalendar = Calendar.getInstance().apply {
                time = startDateTimeCalendar.time
                add(Calendar.HOUR_OF_DAY, 1)
            }
        } else {
            validateAndFixYearDifferenceForStartDate()
        }
        updateListeners()
    }

    // True when the range spans at least as many days as the start date's year has
    private fun hasYearDifference(): Boolean {
        // TimeUnit conversion truncates, so 364 days and 23 hours counts as 364 days and does not
        // trigger in a 365-day year.
        val millis = endDateTimeCalendar.time.time - startDateTimeCalendar.time.time
        return TimeUnit.DAYS.convert(millis, TimeUnit.MILLISECONDS) >= startDateTimeCalendar.getActualMaximum(
            Calendar.DAY_OF_YEAR)
    }

    private fun validateAndFixYearDifferenceForEndDate() {
        if (hasYearDifference()) {
            // The start is moved to one year minus one day before the end, keeping the end the
            // user just chose.
            startDateTimeCalendar = Calendar.getInstance().apply {
                time = endDateTimeCalendar.time
                add(Calendar.YEAR, -1)
                add(Calendar.DAY_OF_YEAR, 1)
            }
        }
    }

    private fun validateAndFixYearDifferenceForStartDate() {
        if (hasYearDifference()) {
            // The end is moved to one year minus one day after the start, at the same time of day,
            // keeping the start the user just chose.
            endDateTimeCalendar = Calendar.getInstance().apply {
                time = startDateTimeCalendar.time
                add(Calendar.YEAR, 1)
                add(Calendar.DAY_OF_YEAR, -1)
            }
        }
    }

    private fun updateStartAndEndDate() {
        // Assigning through the property setter, not the field, is what refreshes the text,
        // rebinds the handlers and fires the listener.
        startAndEndDateTime = Interval(DateTime(startDateTimeCalendar), DateTime(endDateTimeCalendar))
    }
}
