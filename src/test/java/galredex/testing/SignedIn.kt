package galredex.testing

import galredex.api.AccessToken
import galredex.api.ServiceGenerator
import galredex.lib.helpers.EnvironmentManager
import galredex.lib.security.passcode.PasscodeLock
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import stubs.backend.Backend

/**
 * Runs each test in a started app (see [Startup]) in the state that sign-in and passcode setup leave: the environment URL
 * points at a started back-end stand-in, the user `adviseur` (id 7) holds a fresh token, and the passcode [PASSCODE] is
 * set and unlocked. After the test, the screens that it left open are closed and the back end stops.
 */
class SignedIn : ExternalResource() {
    /** The running test's back end. */
    lateinit var backend: Backend
        private set

    override fun before() {
        Startup.run()
        val app = RuntimeEnvironment.getApplication()
        backend = Backend.start()
        // as LoginActivity does it: the Retrofit that an earlier test built follows the new URL
        ServiceGenerator.setEnvironmentUrl(app, backend.url)
        EnvironmentManager(app).apply {
            username = Backend.USERNAME
            userId = 7
            accessToken = AccessToken(backend.issueToken(Backend.USERNAME), Backend.TOKEN_LIFETIME)
        }
        PasscodeLock(app).run {
            // The lock state is static, like the app process's, so it outlives a test: start from none
            reset()
            setNewPasscodeIfValid(PASSCODE)
            unlock(PASSCODE)
        }
    }

    override fun after() {
        LaunchedApp.closeAll()
        backend.stop()
    }

    companion object {
        const val PASSCODE = "1234"
    }
}
