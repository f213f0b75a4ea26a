/*
 * Checks the reminders shown before a login token expires. The first test runs the worker directly
 * with 3 and then 1 days left. Each run must post exactly one notification, in plural or singular
 * wording, with a log-in-again action. That action's intent opens LoginActivity with relog set and
 * the stored username and environment URL. The second test schedules reminders for a token that
 * expires in five days and counts the work queued under the reminders' tag.
 */
package galredex.background

import android.app.NotificationManager
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import galredex.api.ServiceGenerator
import galredex.galredex.R
import galredex.galredex.authentication.LoginActivity
import galredex.lib.helpers.EnvironmentManager
import galredex.lib.notification.AccessTokenExpirationNotificationManager
import galredex.testing.FakeAndroidKeyStore
import galredex.testing.Startup
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class AccessTokenExpirationNotificationWorkerTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The worker as WorkManager builds it for a reminder scheduled [days] before expiry. */
    private fun worker(days: Int): AccessTokenExpirationNotificationWorker {
        // The direct executor runs the worker's background tasks inline, on the test thread.
        val executor = Executor { it.run() }
        // The input carries the days left under the key name the worker reads.
        val input = Data.Builder()
            .putInt(AccessTokenExpirationNotificationWorker.DataKey.DAYS_BETWEEN_SCHEDULED_AND_EXPIRATION.name, days)
            .build()
        // Parameters are built by hand; the progress and foreground updaters each hand back a new,
        // unset SettableFuture.
        val parameters = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, executor,
            WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() }
        )
        return AccessTokenExpirationNotificationWorker(app, parameters)
    }

    @Test
    fun reminderWorkerPostsItsNotification() {
        FakeAndroidKeyStore.install()
        ServiceGenerator.setEnvironmentUrl(app, "http://127.0.0.1:8080")
        // The username stored here is the one the login intent must carry.
        EnvironmentManager(app).username = "adviseur"
        // Scheduling creates the alerts channel that the reminders post on.
        AccessTokenExpirationNotificationManager(app)

        val notificationManager = app.getSystemService(NotificationManager::class.java)
        // Notifications are cleared before each run, so single() proves that run posted exactly
        // one.
        val posted = listOf(3, 1).map { days ->
            notificationManager.cancelAll()
            assertEquals(ListenableWorker.Result.success(), worker(days).doWork())
            shadowOf(notificationManager).allNotifications.single()
        }
        // With 3 days left the plural text takes the count; with 1 day left the singular text is
        // used.
        assertEquals(
            listOf(app.getString(R.string.new_login_required_plural, 3), app.getString(R.string.new_login_required)),
            posted.map { shadowOf(it).contentText.toString() }
        )
        // Only the first notification's title, channel and action are checked in detail.
        val notification = posted.first()
        assertEquals(app.getString(R.string.login_session_almost_expired), shadowOf(notification).contentTitle)
        assertEquals("10", notification.channelId)
        val action = notification.actions.single()
        assertEquals(app.getString(R.string.log_in_again), action.title)
        // savedIntent gives the Intent that the action's PendingIntent would launch.
        val login = shadowOf(action.actionIntent).savedIntent
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        // The extras must match the username and URL set at the start of the test.
        assertTrue(login.getBooleanExtra("relog", false))
        assertEquals("adviseur", login.getStringExtra("username"))
        assertEquals("http://127.0.0.1:8080", login.getStringExtra("environmentUrl"))
    }

    @Test
    fun tokenExpiringWithinAWeekStillGetsItsLaterReminders() {
        Startup.run()
        // The 7-day reminder is already past: the 3-day and 1-day ones are scheduled all the same
        AccessTokenExpirationNotificationManager(app).scheduleNotifications(app, DateTime.now().plusDays(5))
        // get() blocks on the future; two entries are the 3-day and 1-day reminders, and the past
        // 7-day one is not queued.
        assertEquals(2, WorkManager.getInstance(app).getWorkInfosByTag("ACCESS_TOKEN_EXPIRATION_NOTIFICATION").get().size)
    }
}
