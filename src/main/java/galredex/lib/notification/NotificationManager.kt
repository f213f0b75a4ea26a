/*
 * Runs a notification worker once at a future time through WorkManager. On construction, it also
 * registers the alerts channel on Android O and later. Callers supply the input data and an
 * optional tag for later cancellation. The worker class comes from the request builder given to
 * the constructor.
 */
package galredex.lib.notification

import android.app.NotificationChannel
import android.content.Context
import android.os.Build
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import galredex.background.NotificationWorker
import galredex.galredex.R
import org.joda.time.DateTime
import java.util.concurrent.TimeUnit

open class NotificationManager(
    context: Context,
    private val oneTimeWorkRequestBuilder: OneTimeWorkRequest.Builder
        = OneTimeWorkRequest.Builder(NotificationWorker::class.java)
) {

    init {
        createAlertsChannel(context)
    }

    fun scheduleNotification(
        context: Context,
        scheduledDateTime: DateTime,
        inputData: Data,
        tag: String? = null) {

        // Rejects times already passed, so callers must filter those out first.
        if (scheduledDateTime < DateTime.now()) {
            throw IllegalArgumentException("You can't schedule notifications in the past.")
        }

        // Delay measured from now. For example, a time two hours ahead gives 7,200,000 ms.
        val millisecondsFromNow = scheduledDateTime.millis - DateTime.now().millis

        // The constructor's builder is reused on every call, and each call sets its delay and
        // input data again.
        val requestBuilder = oneTimeWorkRequestBuilder
            .setInitialDelay(millisecondsFromNow, TimeUnit.MILLISECONDS)
            .setInputData(inputData)

        tag?.let {
            requestBuilder.addTag(it)
        }

        val workRequest = requestBuilder.build()

        WorkManager.getInstance(context).enqueue(workRequest)
    }

    private fun createAlertsChannel(context: Context) {
        // Notification channels exist only from API 26, so older versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = context.getString(R.string.alerts)
            val importance = android.app.NotificationManager.IMPORTANCE_DEFAULT

            val channel = NotificationChannel(ALERTS_CHANNEL_ID, channelName, importance)

            (context.getSystemService(Context.NOTIFICATION_SERVICE) as? android.app.NotificationManager)?.createNotificationChannel(channel)
        }
    }

    companion object {
        const val ALERTS_CHANNEL_ID = "10"
    }
}
