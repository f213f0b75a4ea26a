/*
 * Signals selecting a date the calendar's current state disallows.
 */
package galredex.lib.exceptions

class IllegalCalendarDaySelectedException(message: String = "Can't select this date in the calander's current state")
    : RuntimeException(message)
