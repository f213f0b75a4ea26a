/*
 * Checks each way a signed-in session ends. Settings logout and a refused token both land on
 * WelcomeActivity, and assertLoggedOutTo is the shared check for them. The expiry reminder's
 * log-in-again path keeps the user's identity but clears the session. The checks read straight
 * from EnvironmentManager, PasscodeLock, the Room database's dossier table and WorkManager, rather
 * than from any screen state.
 */
package galredex.galredex.authentication

import android.content.DialogInterface
import android.content.Intent
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.material.navigation.NavigationView
import galredex.GalreDexOnRoute
import galredex.api.AccessToken
import galredex.galredex.MainActivity
import galredex.galredex.R
import galredex.galredex.settings.SettingsActivity
import galredex.lib.helpers.EnvironmentManager
import galredex.lib.notification.AccessTokenExpirationNotificationManager
import galredex.lib.security.passcode.PasscodeLock
import galredex.lib.security.passcode.PasscodeLockState
import galredex.testing.LaunchedApp
import galredex.testing.SignedIn
import galredex.testing.await
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.Backend

/** Logging out from the settings and on a 401, and the reminder's "log in again", for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val signedIn = SignedIn()
    /**
     * Read through a getter so the rule's back end is taken when a test runs, not when the test
     * object is built before the rule has applied.
     */
    private val backend get() = signedIn.backend

    /**
     * A new manager on each access, so every read sees the values stored at that moment.
     */
    private val environment get() = EnvironmentManager(app)

    /**
     * Counts rows with raw SQL on the Room database, bypassing its DAOs. moveToFirst is needed
     * before getInt, and use closes the cursor.
     */
    private fun dossierRows() = GalreDexOnRoute.db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM dossier")
        .use { it.moveToFirst(); it.getInt(0) }

    /**
     * The shared check for the flows that end on WelcomeActivity: no token, an unset passcode lock
     * and an empty dossier table.
     */
    private fun assertLoggedOutTo(screen: Intent) {
        assertEquals(WelcomeActivity::class.java.name, screen.component?.className)
        assertNull(environment.accessToken)
        assertEquals(PasscodeLockState.UNSET, PasscodeLock(app).stateLiveData.value)
        // The wipe can finish after the screen has changed, so the count is polled until it
        // reaches 0.
        await(Duration.ZERO) { dossierRows().takeIf { it == 0 } }
    }

    @Test
    fun logoutFromTheSettingsWipesTheLocalDataAndReturnsToWelcome() {
        // Reminders are scheduled first so the logout has something to cancel. The end of the test
        // expects three of them.
        AccessTokenExpirationNotificationManager(app).scheduleNotifications(app, environment.accessToken!!.expiresOn)
        // Waiting for stored dossiers gives the wipe something to remove, so an empty table proves
        // the logout cleared it.
        val main = LaunchedApp.launch() as MainActivity
        // The home page stores the recent dossiers
        await(Duration.ZERO) { dossierRows().takeIf { it > 0 } }

        // Acts like tapping Settings in the drawer. LaunchedApp.follow then builds the activity
        // that the tap started.
        main.findViewById<NavigationView>(R.id.navigation).menu.performIdentifierAction(R.id.action_settings, 0)
        val settings = LaunchedApp.follow(main) as SettingsActivity
        (settings.supportFragmentManager.findFragmentById(R.id.settings_container) as PreferenceFragmentCompat)
            .findPreference<Preference>("logout")!!.performClick()
        // Lets the confirmation dialog appear before it is fetched as the latest dialog.
        LaunchedApp.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Lets the logout run to its end before the started activity and stored state are read.
        LaunchedApp.idle()

        assertLoggedOutTo(shadowOf(app).nextStartedActivity)
        val reminders = WorkManager.getInstance(app).getWorkInfosByTag("ACCESS_TOKEN_EXPIRATION_NOTIFICATION").get()
        // Each of the three reminders scheduled above must be cancelled, not just removed from
        // view.
        assertEquals(List(3) { WorkInfo.State.CANCELLED }, reminders.map { it.state })
    }

    @Test
    fun aRefusedTokenLogsOutToWelcome() {
        // A token that the back end does not know, as one that it has revoked
        environment.accessToken = AccessToken("ingetrokken", Backend.TOKEN_LIFETIME)
        // A var, because follow may hand back a later screen than the one launched.
        var screen = LaunchedApp.launch()
        // The home page's first call is refused, as soon as the launch or a moment later
        await(Duration.ZERO) { LaunchedApp.follow(screen).also { screen = it } as? WelcomeActivity }

        // The intent that started the welcome screen is checked, since this flow has no separate
        // started-activity record to read.
        assertLoggedOutTo(screen.intent)
        // The refusal is also reported to the user in a toast.
        assertEquals(app.getString(R.string.unauthenticated_error_message), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun logInAgainFromTheReminderEndsTheSessionButKeepsTheUser() {
        // As the expiry reminder's action starts it
        val login = LaunchedApp.start(
            Intent(app, LoginActivity::class.java).putExtra("environmentUrl", backend.url)
                .putExtra("username", Backend.USERNAME).putExtra("relog", true)
        )
        // The relog extra clears the token and the passcode lock but keeps the user id and name.
        // The form is prefilled with that name.
        assertNull(environment.accessToken)
        assertEquals(PasscodeLockState.UNSET, PasscodeLock(app).stateLiveData.value)
        assertEquals(7, environment.userId)
        assertEquals(Backend.USERNAME, environment.username)
        assertEquals(Backend.USERNAME, login.findViewById<EditText>(R.id.username_et).text.toString())
        // No further screen is started; the user stays on the login form.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
