/*
 * Schedules reminder work before an access token expires, using the base NotificationManager. Each
 * request tells the worker how many days remain until expiry. All reminders share one WorkManager
 * tag, so they can be cancelled together. Every request is built from the
 * AccessTokenExpirationNotificationWorker builder handed to the superclass.
 */
package galredex.lib.notification

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import galredex.background.AccessTokenExpirationNotificationWorker
import org.joda.time.DateTime
import org.joda.time.Days

class AccessTokenExpirationNotificationManager(context: Context)
    : NotificationManager(context, OneTimeWorkRequest.Builder(AccessTokenExpirationNotificationWorker::class.java)
) {

    /**
     * Schedules at 7, 3 and 1 days before expiry, in that order. A past time throws, so times
     * already past are skipped.
     */
    fun scheduleNotifications(context: Context, expirationDateTime: DateTime) {
        for (daysBefore in notificationOffsetsInDays) {
            val scheduledDateTime = expirationDateTime.minusDays(daysBefore)
            if (scheduledDateTime.isBeforeNow) continue
            scheduleNotification(context, scheduledDateTime, expirationDateTime)
        }
    }

    private fun scheduleNotification(context: Context, scheduledDateTime: DateTime, expirationDateTime: DateTime) {
        val inputData = Data.Builder()
            .putInt(
                AccessTokenExpirationNotificationWorker.DataKey.DAYS_BETWEEN_SCHEDULED_AND_EXPIRATION.name,
                Days.daysBetween(scheduledDateTime.toLocalDate(), expirationDateTime.toLocalDate()).days
            )
            .build()

        scheduleNotification(
            context,
            scheduledDateTime,
            inputData,
            TAG
        )
    }

    fun cancelScheduledNotifications(context: Context) {
        // Cancels every pending request tagged with TAG, which covers all reminders scheduled by
        // this class.
        WorkManager.getInstance(context).cancelAllWorkByTag(TAG)
    }

    companion object {
        private const val TAG = "ACCESS_TOKEN_EXPIRATION_NOTIFICATION"
        private val notificationOffsetsInDays = arrayOf(7, 3, 1)
    }
}
