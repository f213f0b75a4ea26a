/*
 * Launches the app under Robolectric as a new installation and checks where a new user lands. It
 * expects the welcome screen with its login button showing, and a long press on the logo opening a
 * dialog whose message is the formatted version string.
 */
package galredex

import android.view.View
import androidx.appcompat.app.AlertDialog
import galredex.galredex.R
import galredex.galredex.authentication.WelcomeActivity
import galredex.lib.Version
import galredex.testing.LaunchedApp
import galredex.testing.Startup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The app starts as Android starts it: the manifest's launcher activity, in a new installation. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    /**
     * Closes every launched activity, so no screen carries over into the next test.
     */
    @After
    fun tearDown() = LaunchedApp.closeAll()

    @Test
    fun aNewUserLandsOnTheWelcomeScreenWithItsLoginButton() {
        Startup.run()
        val screen = LaunchedApp.launch()
        assertEquals(WelcomeActivity::class.java, screen.javaClass)
        // isShown is only true when every ancestor is visible too, so a hidden container would
        // fail this check.
        assertTrue(screen.findViewById<View>(R.id.login_b).isShown)

        // A long press on the logo shows the version
        screen.findViewById<View>(R.id.logo_iv).performLongClick()
        // Runs the pending looper work so the dialog from the long press exists before the latest
        // dialog is read.
        LaunchedApp.idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(screen.getString(R.string.version_format, Version.toString()),
            dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
    }
}
