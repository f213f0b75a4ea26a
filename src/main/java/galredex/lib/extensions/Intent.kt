/*
 * Fills an intent with calendar extras for an all-day birthday event that repeats every year.
 */
package galredex.lib.extensions

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract

import galredex.galredex.R

import org.joda.time.DateTime

fun Intent.setBirthdayExtras(context: Context, dateOfBirth: DateTime, nameOfBirthdayOwner: String) {
    // The birth date is moved to the current year so the series starts this year, even when that
    // day has already passed.
    val birthdayInThisYear = dateOfBirth.withYear(DateTime.now().year)
    data = CalendarContract.Events.CONTENT_URI
    putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true)
    putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, birthdayInThisYear.millis)
    putExtra(
        CalendarContract.Events.TITLE,
        context.getString(R.string.birthday_of, nameOfBirthdayOwner)
    )
    // The yearly rule repeats the event from the begin time, and the same timestamp is given as
    // its recurrence date.
    putExtra(CalendarContract.Events.RRULE, "FREQ=YEARLY")
    putExtra(CalendarContract.Events.RDATE, birthdayInThisYear.millis)
}
