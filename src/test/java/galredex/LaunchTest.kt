package galredex

import android.view.View
import galredex.galredex.R
import galredex.galredex.authentication.WelcomeActivity
import galredex.testing.LaunchedApp
import galredex.testing.Startup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app starts as Android starts it: the manifest's launcher activity, in a new installation. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun aNewUserLandsOnTheWelcomeScreenWithItsLoginButton() {
        Startup.run()
        val screen = LaunchedApp.launch()
        assertEquals(WelcomeActivity::class.java, screen.javaClass)
        assertTrue(screen.findViewById<View>(R.id.login_b).isShown)
    }
}
