/*
 * Drives the passcode screens under Robolectric. Each test starts signed in with the lock reset,
 * then builds the screen under test directly or from an intent that was started. It types codes
 * through the keypad helpers and checks the lock state, the stored token and which screens were
 * started. Clicks only post work, so every step runs the main looper before asserting. started()
 * drains Robolectric's record of started activities, so each call sees only what was started since
 * the previous one. Apart from the background test, a locked state is reached by setting a code
 * and locking directly, which leaves the shared process lifecycle alone.
 */
package galredex.galredex.passcode

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import galredex.api.AccessToken
import galredex.galredex.MainActivity
import galredex.galredex.R
import galredex.galredex.authentication.WelcomeActivity
import galredex.galredex.settings.SettingsActivity
import galredex.lib.helpers.EnvironmentManager
import galredex.lib.security.passcode.PasscodeLock
import galredex.lib.security.passcode.PasscodeLockState
import galredex.testing.LaunchedApp
import galredex.testing.Startup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The passcode screens: set up, lock in the background and unlock, three
 * wrong codes, the logout button, and changing the code.
 *
 * The app's PasscodeObserver listens to the process lifecycle. Robolectric does not start the
 * manifest's startup provider that feeds it, and that lifecycle is one object for the whole test
 * run, holding the observer of every test's application: only the background test moves it, and
 * leaves it in the background.
 */
@RunWith(RobolectricTestRunner::class)
class PasscodeTest {
    /**
     * A getter, so each access asks Robolectric for the Application of the test that is running.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Cast to LifecycleRegistry so a test can push lifecycle events itself with
     * handleLifecycleEvent.
     */
    private val process get() = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
    /**
     * Index i holds the keypad button for digit i, which is how enter() turns a character into a
     * button: '7' - '0' is 7, giving R.id.button_7.
     */
    private val digits = intArrayOf(
        R.id.button_0, R.id.button_1, R.id.button_2, R.id.button_3, R.id.button_4,
        R.id.button_5, R.id.button_6, R.id.button_7, R.id.button_8, R.id.button_9
    )

    /**
     * Order matters: startup runs first, then the token is stored so the app counts as signed in,
     * then the lock is reset so no code or state from an earlier test remains.
     */
    @Before
    fun signedInWithoutPasscode() {
        Startup.run()
        // The stored token is what the logout tests watch: it must survive wrong codes and a
        // cancelled logout, and become null after a confirmed one.
        EnvironmentManager(app).accessToken = AccessToken("token", 30L * 24 * 3600)
        // The lock state is held statically, as for the app's process, so it outlives a test
        PasscodeLock(app).reset()
    }

    @After
    fun tearDown() = LaunchedApp.closeAll()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun enter(screen: Activity, code: String) {
        // Only the characters 0 to 9 are allowed, since any other character falls outside digits
        // and throws. All digits are clicked before the looper runs once.
        code.forEach { screen.findViewById<View>(digits[it - '0']).performClick() }
        idle()
    }

    private fun title(screen: Activity) = screen.findViewById<TextView>(R.id.title_tv).text.toString()

    /**
     * A new PasscodeLock still sees the current state because that state is held statically.
     */
    private fun state() = PasscodeLock(app).stateLiveData.value

    /** The screens started since the last call, oldest first. */
    private fun started(): List<Intent> =
        generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed()

    /**
     * Null for an intent without an explicit component.
     */
    private fun Intent.screen() = component?.className

    /**
     * Fails the test with a cast error when no dialog has been shown.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun setupAsksTwiceThenOpensTheApp() {
        // As sign-in ends (AuthenticationManager.setAuthenticated)
        val setup = Robolectric.buildActivity(PasscodeSetupActivity::class.java).setup().get()
        // Lets the screen's posted work run so the title is in place before it is read.
        idle()
        assertEquals(app.getString(R.string.set_passcode), title(setup))
        enter(setup, "1234")
        assertEquals(app.getString(R.string.confirm_your_passcode), title(setup))
        // A second entry that differs from the first.
        enter(setup, "4321")
        // A mismatch starts over: the first title is back and nothing is stored
        assertEquals(app.getString(R.string.set_passcode), title(setup))
        assertEquals(PasscodeLockState.UNSET, state())
        assertFalse(setup.isFinishing)

        enter(setup, "2580")
        enter(setup, "2580")
        assertEquals(PasscodeLockState.UNLOCKED, state())
        // MainActivity must be the most recent screen started once the two entries match.
        assertEquals(MainActivity::class.java.name, started().last().screen())
        assertTrue(setup.isFinishing)
    }

    @Test
    fun backgroundLocksAndTheRightCodeUnlocks() {
        // Moving the shared process lifecycle to resumed is what the observer treats as the app
        // coming to the foreground.
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        try {
            // Signed in without a code, in the foreground: the observer asks for one
            assertEquals(PasscodeSetupActivity::class.java.name, started().single().screen())
            // The code is stored directly rather than through the setup screen, which this test
            // never builds.
            PasscodeLock(app).setNewPasscodeIfValid("2580")
            // Going to the background with a code set is what locks.
            process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            assertEquals(PasscodeLockState.LOCKED, state())
            process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            // Back in the foreground, exactly one screen must be started: the unlock prompt.
            unlockWithTheRightCode(started().single())
        } finally {
            // A finally block always runs, so the shared lifecycle ends stopped even when an
            // assertion fails. A registry left resumed would bring observers added by later tests
            // up to resumed and start screens in them.
            process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        }
    }

    private fun unlockWithTheRightCode(prompt: Intent) {
        assertEquals(BiometricPasscodeActivity::class.java.name, prompt.screen())

        // Built from the started intent so whatever the observer put in it reaches the screen.
        val unlock = Robolectric.buildActivity(BiometricPasscodeActivity::class.java, prompt).setup().get()
        idle()
        assertEquals(app.getString(R.string.enter_your_passcode), title(unlock))
        // A wrong code keeps both the lock and the screen, and the state only changes on the right
        // code.
        enter(unlock, "1111")
        assertEquals(PasscodeLockState.LOCKED, state())
        assertFalse(unlock.isFinishing)
        enter(unlock, "2580")
        assertEquals(PasscodeLockState.UNLOCKED, state())
        assertTrue(unlock.isFinishing)
    }

    @Test
    fun threeWrongCodesLogOut() {
        PasscodeLock(app).setNewPasscodeIfValid("2580")
        PasscodeLock(app).lockIfNeeded()
        val unlock = Robolectric.buildActivity(BiometricPasscodeActivity::class.java).setup().get()
        idle()
        // Two wrong codes still keep the user signed in, and the third one below invalidates the
        // lock.
        enter(unlock, "1111")
        enter(unlock, "2222")
        assertNotNull(EnvironmentManager(app).accessToken)
        enter(unlock, "3333")
        // Once invalidated, even the right code sets no new one
        assertFalse(PasscodeLock(app).setNewPasscodeIfValid("1234", "2580"))
        assertEquals(PasscodeLockState.INVALIDATED, state())
        val dialog = latestDialog()
        assertEquals(app.getString(R.string.maximum_retries_exceeded),
            dialog.findViewById<TextView>(android.R.id.message)?.text.toString())
        // OK clears the token, resets the lock to UNSET and starts the welcome screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertNull(EnvironmentManager(app).accessToken)
        assertEquals(PasscodeLockState.UNSET, state())
        // OK logs out once, though the dialog is dismissed as well
        assertEquals(listOf(WelcomeActivity::class.java.name), started().map { it.screen() })
    }

    /**
     * Cancelling the confirmation keeps the token, while confirming it clears the token and starts
     * the welcome screen.
     */
    @Test
    fun logoutButtonAsksFirst() {
        PasscodeLock(app).setNewPasscodeIfValid("2580")
        PasscodeLock(app).lockIfNeeded()
        val unlock = Robolectric.buildActivity(BiometricPasscodeActivity::class.java).setup().get()
        unlock.findViewById<View>(R.id.logout_b).performClick()
        idle()
        assertEquals(app.getString(R.string.logout_confirm),
            latestDialog().findViewById<TextView>(android.R.id.message)?.text.toString())
        latestDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertNotNull(EnvironmentManager(app).accessToken)
        unlock.findViewById<View>(R.id.logout_b).performClick()
        idle()
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertNull(EnvironmentManager(app).accessToken)
        assertEquals(WelcomeActivity::class.java.name, started().last().screen())
    }

    /**
     * Clicks the preference with this key on the settings fragment currently shown. The !! fails
     * the test when the key is not on that screen, and the idle lets the click's navigation or
     * start happen.
     */
    private fun SettingsActivity.open(key: String) {
        (supportFragmentManager.findFragmentById(R.id.settings_container) as PreferenceFragmentCompat)
            .findPreference<Preference>(key)!!.performClick()
        idle()
    }

    /**
     * The settings start validation for a result, and Robolectric does not hand that result back
     * by itself. The test therefore feeds the validation screen's result code and intent to the
     * settings, which then start the setup screen for the change.
     */
    @Test
    fun changeCodeFromTheSettingsAfterValidatingTheCurrentOne() {
        PasscodeLock(app).setNewPasscodeIfValid("2580")
        // Settings → Passcode → Change passcode asks for the current code first
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        idle()
        settings.open("passcode")
        settings.open("change_passcode")
        // Pops the pending request; the same intent is passed to receiveResult so the result is
        // matched to it.
        val asked = shadowOf(settings).nextStartedActivityForResult.intent
        assertEquals(InAppPasscodeValidationActivity::class.java.name, asked.screen())
        val validation = Robolectric.buildActivity(InAppPasscodeValidationActivity::class.java, asked).setup().get()
        idle()
        assertEquals(app.getString(R.string.enter_your_current_passcode), title(validation))
        enter(validation, "1111")
        assertFalse(validation.isFinishing)
        enter(validation, "2580")
        assertTrue(validation.isFinishing)
        shadowOf(settings).receiveResult(asked, shadowOf(validation).resultCode, shadowOf(validation).resultIntent)
        idle()

        // started().last() is the setup screen the settings opened on receiving the result.
        val change = Robolectric.buildActivity(PasscodeSetupActivity::class.java, started().last()).setup().get()
        enter(change, "1357")
        enter(change, "1357")
        assertEquals(Activity.RESULT_OK, shadowOf(change).resultCode)
        assertTrue(change.isFinishing)
        // Changing the code opens no further screen, unlike setup after sign-in, which opens
        // MainActivity.
        assertTrue(started().isEmpty())
        // The old code no longer matches, only the new one.
        assertFalse(PasscodeLock(app).checkPasscode("2580"))
        assertTrue(PasscodeLock(app).checkPasscode("1357"))
    }
}
