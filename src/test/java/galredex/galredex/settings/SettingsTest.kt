/*
 * Runs the settings screens as a user reaches them. A rule signs in, MainActivity's drawer item
 * starts SettingsActivity, and tap() walks preference screens by key, returning whichever fragment
 * then fills the settings container. Work that lands from network or io threads is waited for with
 * await, which polls while running the main looper. Row counts are read straight from the Room
 * databases on a separate thread. The tests cover a signature's create, default, edit and delete
 * cycle, a refused blank signature, the biometric switch and logout.
 */
package galredex.galredex.settings

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.navigation.NavigationView
import com.google.android.material.switchmaterial.SwitchMaterial
import galredex.GalreDexOnRoute
import galredex.galredex.MainActivity
import galredex.galredex.R
import galredex.galredex.authentication.WelcomeActivity
import galredex.lib.helpers.EnvironmentManager
import galredex.lib.security.passcode.PasscodeLock
import galredex.lib.security.passcode.PasscodeLockState
import galredex.testing.LaunchedApp
import galredex.testing.SignedIn
import galredex.testing.await
import galredex.testing.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.wordpress.aztec.AztecText
import java.util.concurrent.Executors

/** Settings as MainActivity's drawer opens them, signed in as `adviseur` against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val signedIn = SignedIn()

    /**
     * The drawer action must be handled or the assert fails. follow(main) then gives the screen it
     * started, and the cast fails unless that is SettingsActivity.
     */
    private fun openSettings(): SettingsActivity {
        val main = LaunchedApp.start(Intent(app, MainActivity::class.java))
        assertTrue(main.findViewById<NavigationView>(R.id.navigation).menu.performIdentifierAction(R.id.action_settings, 0))
        return LaunchedApp.follow(main) as SettingsActivity
    }

    /**
     * The fragment in the settings container is the screen on show, and !! fails the test when the
     * container is empty.
     */
    private fun SettingsActivity.screen() = supportFragmentManager.findFragmentById(R.id.settings_container)!!

    /** Taps the preference [key] of the screen on show and returns the screen that follows. */
    private fun SettingsActivity.tap(key: String): Fragment {
        (screen() as PreferenceFragmentCompat).findPreference<Preference>(key)!!.performClick()
        // Lets the fragment transaction run, so screen() returns the new screen rather than the
        // old one.
        idle()
        return screen()
    }

    private fun SettingsActivity.openSignatures(): EmailSignaturesFragment {
        tap("email")
        // The cast fails the test unless the signatures preference opens the signature list.
        return tap("signatures") as EmailSignaturesFragment
    }

    /**
     * Waits until a child fragment of type F has its view created, so its fields can be looked up;
     * the type must be reified for filterIsInstance.
     */
    private inline fun <reified F : Fragment> Fragment.shown(): F =
        await { childFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.view != null } }

    /**
     * Returns whether the toolbar handled the save action; the tests expect true for a valid
     * signature and false for a blank one.
     */
    private fun Fragment.save() = requireView().findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_save, 0)

    /** The rows of the list as (body, marked as default). */
    private fun EmailSignaturesFragment.rows() = requireView().findViewById<RecyclerView>(R.id.signatures_rv).let { list ->
        (0 until list.childCount).map(list::getChildAt).map {
            // Only rows laid out as children are read, not every adapter item. The body is trimmed
            // so surrounding whitespace in the editor's text does not break comparisons, and a
            // flag that is invisible or gone counts as not default.
            it.findViewById<TextView>(R.id.body_tv).text.toString().trim() to (it.findViewById<View>(R.id.used_as_default_tv).visibility == View.VISIBLE)
        }
    }

    /** The dossiers kept in the local database (Room refuses queries on the main thread). */
    private fun localDossiers(): Int = Executors.newSingleThreadExecutor().submit<Int> {
        // moveToFirst then column 0 reads the single COUNT row, and use closes the cursor. get()
        // blocks the test until the count is back.
        GalreDexOnRoute.db.query("SELECT COUNT(*) FROM dossier", null).use { it.moveToFirst(); it.getInt(0) }
    }.get()

    private fun signatureRows(): Int = Executors.newSingleThreadExecutor().submit<Int> {
        // Signatures are counted in the unauthenticated database, not the one that holds dossiers.
        GalreDexOnRoute.unauthenticatedDb.query("SELECT COUNT(*) FROM email_signature", null).use { it.moveToFirst(); it.getInt(0) }
    }.get()

    @Test
    fun createsASignatureMakesItTheDefaultEditsAndDeletesIt() {
        val settings = openSettings()
        val signatures = settings.openSignatures()
        assertEquals(app.getString(R.string.signatures), settings.title)

        signatures.requireView().findViewById<View>(R.id.add_fab).performClick()
        val create = signatures.shown<CreateEmailSignatureFragment>()
        // Clicking the switch on the create form still leaves the saved signature not default: the
        // row shows no default mark and no default id is stored.
        create.requireView().findViewById<SwitchMaterial>(R.id.use_as_default_switch).performClick()
        create.requireView().findViewById<AztecText>(R.id.signature_at).setText("Groet, Jan")
        idle()
        assertTrue(create.save())
        // The row appears only after the save lands, so the list is polled until it is not empty.
        assertEquals(listOf("Groet, Jan" to false), await { signatures.rows().takeIf { it.isNotEmpty() } })
        assertNull(EnvironmentManager(app).defaultEmailSignatureId)

        signatures.requireView().findViewById<RecyclerView>(R.id.signatures_rv).getChildAt(0).performClick()
        val edit = signatures.shown<EditEmailSignatureFragment>()
        val body = edit.requireView().findViewById<AztecText>(R.id.signature_at)
        // Waits for the stored body to fill the form before changing it.
        await { body.text.toString().takeIf { it == "Groet, Jan" } }
        // Changed and saved in one go: a late reload of the signature refills the form, its switch too, as it lands
        edit.requireView().findViewById<SwitchMaterial>(R.id.use_as_default_switch).performClick()
        body.setText("Met vriendelijke groet, Jan")
        assertTrue(edit.save())
        // Polls until the first row carries the default mark, then checks its body too.
        assertEquals(listOf("Met vriendelijke groet, Jan" to true), await { signatures.rows().takeIf { it.firstOrNull()?.second == true } })
        assertTrue(EnvironmentManager(app).defaultEmailSignatureId != null)

        signatures.requireView().findViewById<RecyclerView>(R.id.signatures_rv).getChildAt(0).performClick()
        val again = signatures.shown<EditEmailSignatureFragment>()
        // Waits until the form is filled before deleting.
        await { again.requireView().findViewById<AztecText>(R.id.signature_at).text.toString().takeIf { it.isNotEmpty() } }
        assertTrue(again.requireView().findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_delete, 0))
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Deleting the default signature also clears the stored default id and removes the edit
        // screen.
        await { signatures.rows().takeIf { it.isEmpty() } }
        assertNull(EnvironmentManager(app).defaultEmailSignatureId)
        assertFalse(again.isAdded)
    }

    /**
     * The body is filled and then emptied, so the form has seen a change before it is blank.
     * Saving is refused, the form stays and no row is written.
     */
    @Test
    fun refusesABlankSignature() {
        val signatures = openSettings().openSignatures()
        signatures.requireView().findViewById<View>(R.id.add_fab).performClick()
        val create = signatures.shown<CreateEmailSignatureFragment>()
        val body = create.requireView().findViewById<AztecText>(R.id.signature_at)
        body.setText("Groet")
        idle()
        body.setText("")
        idle()

        assertFalse(create.save())
        idle()
        assertTrue(create.isAdded)
        assertEquals(0, signatureRows())
    }

    /**
     * A click stores false in the default shared preferences. Reading it back with a default of
     * true makes a missing key fail the check.
     */
    @Test
    fun switchingBiometricsOffStoresThePreferenceThatTheLockReads() {
        val settings = openSettings()
        val passcode = settings.tap("passcode") as PasscodeSettingsFragment
        val biometrics = passcode.findPreference<Preference>("biometric_enabled")!!
        assertTrue(biometrics.isEnabled)

        biometrics.performClick()
        idle()
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("biometric_enabled", true))
    }

    @Test
    fun logoutAsksFirstThenReturnsToWelcomeWithTheLocalDataGone() {
        val settings = openSettings()
        // Waits until dossiers are stored locally, so the count reaching zero after logout shows
        // they were deleted.
        await { localDossiers().takeIf { it > 0 } }

        settings.tap("logout")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        // Cancelling keeps the session.
        assertTrue(EnvironmentManager(app).accessToken != null)

        settings.tap("logout")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Confirming starts the welcome screen, clears the token and resets the passcode lock.
        assertTrue(LaunchedApp.follow(settings) is WelcomeActivity)
        assertNull(EnvironmentManager(app).accessToken)
        assertEquals(PasscodeLockState.UNSET, PasscodeLock(app).stateLiveData.value)
        // Deleting the local dossiers finishes later, so the count is polled until it reaches
        // zero.
        await { localDossiers().takeIf { it == 0 } }
    }
}
