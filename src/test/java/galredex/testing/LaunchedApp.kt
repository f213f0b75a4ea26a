package galredex.testing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File

/**
 * Starts activities the way Android would: the launcher activity that the manifest declares, then every activity
 * that the one on screen starts, until the app settles on a screen.
 */
object LaunchedApp {
    private val started = mutableListOf<ActivityController<Activity>>()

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
        val activity = Robolectric.buildActivity(activityClass, intent).also { started += it }.setup().get()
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

    /** Closes the screens that [start] opened, as leaving them does, so that none observes on into the next test. */
    fun closeAll() {
        started.reversed().forEach { it.pause().stop().destroy() }
        started.clear()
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
