package galredex

import galredex.testing.LaunchedApp
import galredex.testing.Startup
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Backend
import java.io.File

/**
 * The README's start command (not part of the test run): starts the back-end stand-in on loopback, launches the
 * app's launcher activity under Robolectric as the manifest declares it, prints the texts of the screen it lands on
 * and writes a screenshot of it to target/screenshot.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        Startup.run()
        val backend = Backend.start()
        println("Back end: ${backend.url}")
        val activity = LaunchedApp.launch()
        println("Screen: ${activity.javaClass.name}")
        LaunchedApp.visibleTexts(activity).forEach { println("  $it") }
        val file = File("target/screenshot.png")
        LaunchedApp.screenshot(activity, file)
        println("Screenshot: ${file.absolutePath}")
        backend.stop()
    }
}
