package galredex.testing

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Starts activities the way Android would: the launcher activity that the manifest declares, then every activity
 * that the one on screen starts, until the app settles on a screen.
 */
object LaunchedApp {
    /** The activities of this test's application that are not destroyed yet, oldest first, and how far each has come. */
    private val open = LinkedHashMap<Activity, Lifecycle.State>()

    /** Keeps track of the activities that [app] creates, however a test starts them; Startup.run calls it for each test. */
    fun track(app: Application) {
        open.clear()
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { open[activity] = Lifecycle.State.CREATED }
            override fun onActivityStarted(activity: Activity) { open[activity] = Lifecycle.State.STARTED }
            override fun onActivityResumed(activity: Activity) { open[activity] = Lifecycle.State.RESUMED }
            override fun onActivityPaused(activity: Activity) { open[activity] = Lifecycle.State.STARTED }
            override fun onActivityStopped(activity: Activity) { open[activity] = Lifecycle.State.CREATED }
            override fun onActivityDestroyed(activity: Activity) { open -= activity }
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        })
    }

    /** Launches the manifest's MAIN/LAUNCHER activity and follows the activities it starts. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = requireNotNull(app.packageManager.getLaunchIntentForPackage(app.packageName)) {
            "the manifest declares no launcher activity"
        }
        return follow(start(intent))
    }

    /** Starts the activity the intent names, as Android would, resumed and visible. */
    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        idle()
        return activity
    }

    /** Starts every activity that has been started since, in turn; returns the last one, or [current]. */
    fun follow(current: Activity): Activity {
        var activity = current
        while (true) {
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return activity
            activity = start(next)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Closes every screen that the test left open, as leaving them does, so that none observes on into the next test:
     * a test's last step (@After), since a late result already reaches them while Robolectric sets up the next one.
     */
    fun closeAll() {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        open.entries.reversed().forEach { (activity, state) ->
            if (state.isAtLeast(Lifecycle.State.RESUMED)) instrumentation.callActivityOnPause(activity)
            if (state.isAtLeast(Lifecycle.State.STARTED)) instrumentation.callActivityOnStop(activity)
            instrumentation.callActivityOnDestroy(activity)
        }
        open.clear()
    }

    /** The texts of the views that show on the activity's screen, in layout order. */
    fun visibleTexts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }

    /** Draws the activity's window into a PNG file. */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
