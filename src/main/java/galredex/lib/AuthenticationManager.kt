/*
 * Tracks whether the user is signed in through the access token and user id held by the
 * environment manager, and switches the app between the welcome and passcode setup screens.
 * setAuthenticated schedules token expiry notifications, stores the token, records the user and
 * opens passcode setup. logout clears the token, resets the passcode lock, cancels the
 * notifications and opens the welcome screen, while the main database and user files are wiped in
 * a coroutine. Every screen switch clears the current task, so Back cannot return to a screen from
 * the earlier session. Wipes run in the given scope (GlobalScope by default) and may still be
 * running when the next activity starts.
 */
package galredex.lib

import android.app.Activity
import android.content.Context
import android.content.Intent
import galredex.GalreDexOnRoute
import galredex.api.AuthenticationData
import galredex.galredex.authentication.LoginActivity
import galredex.galredex.authentication.WelcomeActivity
import galredex.galredex.passcode.PasscodeSetupActivity
import galredex.lib.file.FileUtils
import galredex.lib.file.GlobalFileManager
import galredex.lib.helpers.EnvironmentManager
import galredex.lib.notification.AccessTokenExpirationNotificationManager
import galredex.lib.security.passcode.PasscodeLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AuthenticationManager @JvmOverloads constructor(
    context: Context,
    accessTokenExpirationNotificationManager: AccessTokenExpirationNotificationManager? = null,
    environmentManager: EnvironmentManager? = null,
    private val fileManager: GlobalFileManager = FileUtils,
    private val passcodeLock: PasscodeLock = PasscodeLock(context)
) {

    /**
     * Holding the application context rather than the passed one keeps the manager from keeping a
     * caller's Activity alive.
     */
    private val applicationContext = context.applicationContext

    private val environmentManager = environmentManager
        ?: EnvironmentManager(applicationContext)

    private val accessTokenExpirationNotificationManager = accessTokenExpirationNotificationManager
        ?: AccessTokenExpirationNotificationManager(applicationContext)

    /**
     * Checks that both an access token and a stored user are present; logs out otherwise.
     */
    fun ensureLocalAuthentication(coroutineScope: CoroutineScope = GlobalScope): Boolean {
        // If either check fails, for example a stored token with no user id, the user is fully
        // logged out and sent to the welcome screen before false is returned.
        return if (!checkLocallyAuthenticated() || !checkLocalUserData()) { // Run wipe code as user is not allowed
            logout(coroutineScope)
            false
        } else true
    }

    private fun checkLocalUserData(): Boolean {
        return environmentManager.userId != null
    }

    /**
     * Some kind of user data is always there, but we use the absence of the access token
     * as an initial flag for authentication.
     */
    fun checkLocallyAuthenticated(): Boolean {
        return environmentManager.accessToken != null
    }

    private fun handleUnAuthenticated() {
        startActivityWithoutBackStack(WelcomeActivity::class.java)
    }

    private fun handleUnauthenticatedDebugEmulator() {
        val intent = Intent(applicationContext, LoginActivity::class.java)
        intent.putExtra("environmentUrl", "https://playground.example")
        startActivityWithoutBackStack(intent)
    }

    fun setAuthenticated(
        authenticationData: AuthenticationData,
        scope: CoroutineScope = GlobalScope
    ) {
        accessTokenExpirationNotificationManager.scheduleNotifications(
            applicationContext,
            authenticationData.accessToken.expiresOn
        )
        environmentManager.accessToken = authenticationData.accessToken
        setEnvironmentForUser(authenticationData.username, authenticationData.userId, scope)
        startActivityWithoutBackStack(PasscodeSetupActivity::class.java)
    }

    private fun setEnvironmentForUser(username: String, userId: Int, scope: CoroutineScope) {
        val currentUserId = environmentManager.userId

        // The unauthenticated database is cleared only when the signing-in user differs from the
        // stored one: no stored id, a different id, or the same id with another username. The same
        // user signing in again keeps that data.
        if (currentUserId == null || currentUserId != userId
            || environmentManager.username != username
        ) {
            environmentManager.userId = userId
            environmentManager.username = username
            scope.launch { wipeUnauthenticatedDatabase() }
        }
    }

    private fun startActivityWithoutBackStack(activityClass: Class<out Activity>) {
        startActivityWithoutBackStack(Intent(applicationContext, activityClass))
    }

    private fun startActivityWithoutBackStack(intent: Intent) {
        // NEW_TASK is required when starting from a non-Activity context, and CLEAR_TASK removes
        // every activity already in that task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        applicationContext.startActivity(intent)
    }

    /**
     * The token is cleared at once, so checkLocallyAuthenticated returns false as soon as this
     * returns, even while the table and file wipe is still running.
     */
    fun logoutWithoutRedirect(scope: CoroutineScope = GlobalScope) {
        deleteSecrets()
        passcodeLock.reset()
        scope.launch { wipeLocalUserData() }
        accessTokenExpirationNotificationManager.cancelScheduledNotifications(applicationContext)
    }

    fun logout(scope: CoroutineScope = GlobalScope) {
        logoutWithoutRedirect(scope)
        handleUnAuthenticated()
    }

    private fun deleteSecrets() {
        environmentManager.accessToken = null
    }

    /**
     * The stored userId and username are left in place, so a later sign-in by the same user does
     * not clear the unauthenticated database.
     */
    private suspend fun wipeLocalUserData() {
        GalreDexOnRoute.db.clearAllTables()
        fileManager.deleteUserDirectories(applicationContext)
    }

    private suspend fun wipeUnauthenticatedDatabase() {
        GalreDexOnRoute.unauthenticatedDb.clearAllTables()
    }
}
