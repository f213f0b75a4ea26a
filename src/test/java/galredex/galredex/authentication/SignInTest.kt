/*
 * Walks sign-in from the welcome screen to the passcode setup against a Backend server started
 * fresh for each test. scan feeds a QR result into QRActivity as the scanner would, and openLogin
 * follows it to LoginActivity. Each test then types into the fields and follows the next started
 * activity through the start helper, which checks the target class before building it. Network
 * steps are waited for with await, while checks the form makes without the server are read at
 * once. The end state is checked in EnvironmentManager, in a direct HTTP call with the stored
 * token, and in WorkManager's reminders.
 */
package galredex.galredex.authentication

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.material.textfield.TextInputLayout
import com.google.zxing.client.android.Intents
import galredex.galredex.R
import galredex.galredex.passcode.PasscodeSetupActivity
import galredex.galredex.qr.QRActivity
import galredex.galredex.qr.QRCameraActivity
import galredex.lib.helpers.EnvironmentManager
import galredex.testing.LaunchedApp
import galredex.testing.Startup
import galredex.testing.await
import galredex.testing.idle
import galredex.views.BannerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.Backend
import java.net.HttpURLConnection
import java.net.URL

/** Sign in from the welcome screen through the QR code, the login form, MFA and consent, against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Started in setUp and stopped in tearDown, so each test gets its own server and store.
     */
    private lateinit var backend: Backend
    /**
     * Set by scan so a test can build the scanner screen with the same intent that QRActivity
     * sent.
     */
    private lateinit var scannerIntent: Intent

    @Before
    fun setUp() {
        Startup.run()
        backend = Backend.start()
    }

    @After
    fun tearDown() {
        LaunchedApp.closeAll()
        backend.stop()
    }

    /**
     * Checks the intent's target first, so a wrong next screen fails as a class-name mismatch; a
     * null intent fails there too. setup runs the activity up to resumed, and idle lets its posted
     * work run.
     */
    private inline fun <reified A : Activity> start(intent: Intent?): A {
        assertEquals(A::class.java.name, intent?.component?.className)
        return Robolectric.buildActivity(A::class.java, intent).setup().get().also { idle() }
    }

    /** Welcome → login button → QRActivity, whose scanner (QRCameraActivity, a camera) hands back [contents]. */
    private fun scan(contents: String): QRActivity {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        welcome.findViewById<View>(R.id.login_b).performClick()
        val qr = start<QRActivity>(shadowOf(welcome).nextStartedActivity)
        // The result must be delivered for the same intent QRActivity started for a result, so
        // that request is kept.
        val scanner = shadowOf(qr).nextStartedActivityForResult
        assertEquals(QRCameraActivity::class.java.name, scanner.intent.component?.className)
        scannerIntent = scanner.intent
        // Cleared so that a later nextStartedActivity returns what QRActivity starts after the
        // result, not the scanner itself.
        shadowOf(qr).clearNextStartedActivities()
        // ZXing's scan result extra carries the scanned text, as the camera screen would return
        // it.
        shadowOf(qr).receiveResult(scanner.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, contents))
        return qr
    }

    private fun openLogin(username: String): LoginActivity {
        // The code holds the server URL and the user name. QRActivity should finish and start
        // LoginActivity with them.
        val qr = scan("""{"url":"${backend.url}","gebruikersnaam":"$username"}""")
        assertTrue(qr.isFinishing)
        return start(shadowOf(qr).nextStartedActivity)
    }

    /**
     * setText on the EditText; text watchers run as they would on typing.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * Null while the field has no error, otherwise the text, so it can be compared with a string
     * resource.
     */
    private fun Activity.error(id: Int) = findViewById<TextInputLayout>(id).error?.toString()

    @Test
    fun newUserSignsInByQrCodePasswordAndConsent() {
        val login = openLogin(Backend.USERNAME)
        // The scanner screen (its camera aside) shows the help banner until it is dismissed.
        val camera = Robolectric.buildActivity(QRCameraActivity::class.java, scannerIntent).create().get()
        val banner = camera.findViewById<BannerView>(R.id.help_banner)
        assertEquals(app.getString(R.string.qr_code_help), banner.text)
        banner.findViewById<View>(R.id.primary_action_b).performClick()
        assertEquals(View.GONE, banner.visibility)
        // The login form is prefilled with the user name from the QR code.
        assertEquals(Backend.USERNAME, login.findViewById<EditText>(R.id.username_et).text.toString())
        login.type(R.id.password_et, Backend.PASSWORD)
        login.click(R.id.login_b)

        // Login talks to the server, so the consent screen is awaited rather than expected at
        // once.
        val consent = start<OAuthScopesActivity>(await { shadowOf(login).nextStartedActivity })
        val scopes = consent.findViewById<RecyclerView>(R.id.scopes_rv)
        // One row for each entry in the app's scopes array.
        assertEquals(app.resources.getStringArray(R.array.scopes).size, scopes.adapter?.itemCount)
        consent.click(R.id.accept_b)

        // The passcode setup is started through the application context, so the app's shadow is
        // read, not the consent activity's.
        assertEquals(PasscodeSetupActivity::class.java.name, await { shadowOf(app).nextStartedActivity }.component?.className)
        val environment = EnvironmentManager(app)
        assertEquals(Backend.USERNAME, environment.username)
        // The stored user id must equal the one the server's store holds for that user.
        assertEquals(backend.store.user(Backend.USERNAME)!!.get("id").asInt, environment.userId)
        // The stored token is one that the back end issued.
        val connection = URL("${backend.url}/api/data/gebruiker").openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer ${environment.accessToken!!.accessToken}")
        // A 200 here shows the server still accepts the token it issued.
        assertEquals(200, connection.responseCode)
        val reminders = WorkManager.getInstance(app).getWorkInfosByTag("ACCESS_TOKEN_EXPIRATION_NOTIFICATION").get()
        // Signing in schedules three expiry reminders, all still waiting.
        assertEquals(listOf(WorkInfo.State.ENQUEUED, WorkInfo.State.ENQUEUED, WorkInfo.State.ENQUEUED), reminders.map { it.state })
    }

    @Test
    fun userWithMfaPassesTheCodeStep() {
        val login = openLogin(Backend.MFA_USERNAME)
        login.type(R.id.password_et, Backend.MFA_PASSWORD)
        login.click(R.id.login_b)
        val mfa = start<MultiFactorAuthenticationActivity>(await { shadowOf(login).nextStartedActivity })

        // A code of the wrong length is rejected by the form itself, so the error is read without
        // waiting.
        mfa.type(R.id.token_et, "12")
        mfa.click(R.id.login_b)
        assertEquals(app.getString(R.string.invalid_verification_code_length), mfa.error(R.id.token_til))

        // Six digits pass the length check but the server rejects them, so this error is awaited.
        mfa.type(R.id.token_et, "000000")
        mfa.click(R.id.login_b)
        assertEquals(app.getString(R.string.invalid_verification_code), await { mfa.error(R.id.token_til) })

        mfa.type(R.id.token_et, Backend.MFA_CODE)
        mfa.click(R.id.login_b)
        start<OAuthScopesActivity>(await { shadowOf(mfa).nextStartedActivity })
    }

    @Test
    fun loginFormShowsItsErrorsUnderTheFields() {
        val login = openLogin(Backend.USERNAME)
        // The password is still empty here, so both fields report the required error.
        login.type(R.id.username_et, "")
        login.click(R.id.login_b)
        assertEquals(app.getString(R.string.field_required), login.error(R.id.username_til))
        assertEquals(app.getString(R.string.field_required), login.error(R.id.password_til))

        login.type(R.id.username_et, Backend.USERNAME)
        login.type(R.id.password_et, "fout")
        login.click(R.id.login_b)
        assertEquals(app.getString(R.string.invalid_credentials), await { login.error(R.id.password_til) })

        // A user whose access is refused at the MFA step.
        login.type(R.id.username_et, Backend.BLOCKED_USERNAME)
        login.type(R.id.password_et, Backend.BLOCKED_PASSWORD)
        login.click(R.id.login_b)
        assertEquals(app.getString(R.string.access_denied_error), await { login.error(R.id.password_til) })
        // None of the failed attempts may start a further screen.
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun badQrCodeShowsInvalidQrCode() {
        // One text that is not JSON and one JSON whose url is not a URL. Each iteration goes
        // through a fresh welcome screen.
        for (contents in listOf("no json", """{"url":"no url","gebruikersnaam":"adviseur"}""")) {
            val qr = scan(contents)
            // Lets the posted toast and the finish take effect before they are checked.
            idle()
            assertEquals(app.getString(R.string.invalid_qr_code), ShadowToast.getTextOfLatestToast())
            assertTrue(qr.isFinishing)
            assertNull(shadowOf(qr).nextStartedActivity)
        }
    }
}
