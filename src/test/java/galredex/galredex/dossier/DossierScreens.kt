package galredex.galredex.dossier

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import galredex.galredex.R
import galredex.testing.LaunchedApp
import galredex.testing.await
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Opens dossier 42's screens as the user does, through LaunchedApp, which closes them again at the end of a test.
 */
class DossierScreens {
    val app = RuntimeEnvironment.getApplication()

    fun <T : Activity> start(type: Class<T>, intent: Intent): T = type.cast(LaunchedApp.start(intent))

    /** Dossier 42 with the tab titled [title] selected; its fragment once resumed. */
    fun <F : Fragment> openTab(title: Int, type: Class<F>): F {
        val dossier = start(DossierActivity::class.java, Intent(app, DossierActivity::class.java).putExtra("dossierId", 42))
        val tabs = dossier.findViewById<TabLayout>(R.id.tab_layout)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == app.getString(title) }.select()
        return await { dossier.supportFragmentManager.fragments.filterIsInstance(type).firstOrNull { it.isResumed } }
    }

    /** Adds a photo to an upload screen through the picker that its add tile opens (the camera is a device). */
    fun pickPhoto(upload: Activity) {
        val photos = upload.findViewById<RecyclerView>(R.id.captured_photos_rv)
        await { photos.getChildAt(0) }.performClick()
        val request = shadowOf(upload).nextStartedActivityForResult.intent
        val photo = File(app.cacheDir, "photo.png")
        photo.outputStream().use { Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(upload).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        await { photos.takeIf { it.childCount == 2 } }
    }
}
