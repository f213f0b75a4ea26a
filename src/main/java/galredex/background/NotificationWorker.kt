/*
 * Builds and posts one notification from values supplied by subclasses: channel, icon, title, text
 * and an optional action. It reports success once the notification has been handed to the
 * notification manager.
 */
package galredex.background

import android.content.Context

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters

import java.util.Random

abstract class NotificationWorker(
    appContext: Context,
    workerParams: WorkerParameters
) :  Worker(appContext, workerParams) {

    abstract val title: String
    abstract val description: String
    abstract val icon: Int
    abstract val channelId: String
    protected open val action: NotificationCompat.Action? = null

    /**
     * Picked once per worker instance in the range 0 to 999. Two workers can draw the same number,
     * and a later notification then replaces the earlier one.
     */
    protected val id = Random().nextInt(1000)

    override fun doWork(): ListenableWorker.Result {
        val builder = NotificationCompat.Builder(applicationContext, channelId)
            .setSmallIcon(icon)
            .setContentTitle(title)
            .setContentText(description)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)

        // Only added when a subclass supplies an action.
        action?.let { builder.addAction(it) }

        NotificationManagerCompat.from(applicationContext).apply {
            notify(id, builder.build())
        }
        return ListenableWorker.Result.success()
    }
}
