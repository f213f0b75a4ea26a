/*
 * Posts a notification warning that the login session is about to expire by filling in the fields
 * the base notification worker reads. The text depends on a day count passed in the work input
 * data. The attached action opens the login screen in relog mode with the current environment and
 * username. The action and its pending intent are built when the worker is constructed.
 */
package galredex.background

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.work.WorkerParameters

import galredex.api.ServiceGenerator
import galredex.galredex.R
import galredex.galredex.authentication.LoginActivity
import galredex.lib.helpers.EnvironmentManager

class AccessTokenExpirationNotificationWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : NotificationWorker(appContext, workerParams) {

    override val channelId: String = "10"
    override val title: String = appContext.getString(R.string.login_session_almost_expired)
    /**
     * A getter, so the day count is read from inputData each time the base worker asks for the
     * text.
     */
    override val description: String
        get() = getStringForDaysBetween()
    override val icon: Int = R.drawable.ic_update_black_24dp
    override val action: NotificationCompat.Action? = NotificationCompat.Action(
        R.drawable.ic_fingerprint_black_24dp,
        appContext.getString(R.string.log_in_again),
        getLogoutIntent()
    )

    /**
     * A count of 1 gives the singular text. A missing value (default -1) or any negative count
     * throws. Zero or a count above 1 gives the plural text with the number, so 3 yields the
     * plural string formatted with 3.
     */
    private fun getStringForDaysBetween(): String {
        val daysBetweenNowAndExpiration = inputData.getInt(
            DataKey.DAYS_BETWEEN_SCHEDULED_AND_EXPIRATION.name,
            -1
        )
        return when {
            daysBetweenNowAndExpiration == 1 ->
                applicationContext.getString(R.string.new_login_required)
            daysBetweenNowAndExpiration <= 1 && daysBetweenNowAndExpiration != 0 ->
                throw IllegalArgumentException("The required data DAYS_BETWEEN_NOW_AND_EXPIRATION was not given or is invalid")
            else ->
                applicationContext.getString(R.string.new_login_required_plural, daysBetweenNowAndExpiration)
        }
    }

    private fun getLogoutIntent(): PendingIntent {
        val intent = Intent(applicationContext, LoginActivity::class.java).apply {
            putExtra("environmentUrl", ServiceGenerator.getEnvironmentUrl(applicationContext))
            putExtra("relog", true)
            putExtra("username", EnvironmentManager(applicationContext).username)
            // Starts the login screen in a fresh task, clearing any existing activities of the
            // app's task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        // Request code 1 with FLAG_UPDATE_CURRENT means a later call replaces the extras of an
        // existing pending intent with the same code instead of creating a second one.
        return PendingIntent.getActivity(
            applicationContext,
            1,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    enum class DataKey {
        DAYS_BETWEEN_SCHEDULED_AND_EXPIRATION
    }
}
