package galredex.galredex.dossier.document

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import galredex.galredex.R
import galredex.galredex.dossier.DossierActivity
import galredex.testing.SignedIn
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import stubs.backend.int
import java.io.File
import java.time.Duration

/** The documents tab of dossier 42 and the screens it opens, against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class DocumentsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = SignedIn.start()
    }

    @After
    fun tearDown() = backend.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun <T> await(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun RecyclerView.names() = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.name_tv).text.toString() }

    private fun openDocumentsTab(): View {
        val dossier = Robolectric.buildActivity(DossierActivity::class.java, Intent(app, DossierActivity::class.java).putExtra("dossierId", 42))
            .setup().get()
        val tabs = dossier.findViewById<TabLayout>(R.id.tab_layout)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == app.getString(R.string.documents) }.select()
        return await { dossier.supportFragmentManager.fragments.filterIsInstance<DocumentsFragment>().firstOrNull { it.isResumed } }.requireView()
    }

    /** Opens the document [name] from the documents tab. */
    private fun openDocument(name: String): DocumentActivity {
        val documents = openDocumentsTab().findViewById<RecyclerView>(R.id.document_rv)
        await { documents.names().takeIf { name in it } }
        documents.getChildAt(documents.names().indexOf(name)).performClick()
        return Robolectric.buildActivity(DocumentActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    @Test
    fun showsTheFolderTreeAndAFoldersDocuments() {
        val tab = openDocumentsTab()
        val folders = tab.findViewById<RecyclerView>(R.id.folder_rv)
        val documents = tab.findViewById<RecyclerView>(R.id.document_rv)
        // A folder lists everything below it, nested levels included, as the DAOs' prefix queries select
        assertEquals(listOf("2024", "Hypotheek", "Identiteit", "Inkomen", "Taxatie"), await { folders.names().sorted().takeIf { it.size == 5 } })
        assertEquals(listOf("loonstrook.pdf", "offerte.pdf", "paspoort.pdf", "woning.jpg"), await { documents.names().sorted().takeIf { it.size == 4 } })

        folders.getChildAt(folders.names().indexOf("Hypotheek")).performClick()
        val folder = Robolectric.buildActivity(FolderActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals("Hypotheek", folder.title)
        assertEquals(listOf("Taxatie"), await { folder.findViewById<RecyclerView>(R.id.folder_rv).names().takeIf { it.isNotEmpty() } })
        assertEquals(listOf("woning.jpg"), await { folder.findViewById<RecyclerView>(R.id.document_rv).names().takeIf { it.isNotEmpty() } })
    }

    @Test
    fun anOpenedDocumentIsDownloadedToTheFileThatItsShareIntentNames() {
        val document = openDocument("offerte.pdf")
        val share = document.findViewById<View>(R.id.share_fab)
        await { share.takeIf { it.isShown } }.performClick()

        val intent = shadowOf(document).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, intent.action)
        assertEquals("application/pdf", intent.type)
        @Suppress("DEPRECATION") val uri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        val file = File(app.filesDir, "documents/offerte.pdf")
        assertEquals(FileProvider.getUriForFile(app, "galredex.documentprovider", file), uri)
        assertArrayEquals(backend.store.file(101), file.readBytes())
    }

    @Test
    fun aDocumentThatTheBackEndNoLongerHasShowsNotFound() {
        val documents = openDocumentsTab().findViewById<RecyclerView>(R.id.document_rv)
        await { documents.names().takeIf { "offerte.pdf" in it } }
        backend.store.rows("documenten").removeIf { it.int("id") == 101 }

        documents.getChildAt(documents.names().indexOf("offerte.pdf")).performClick()
        val document = Robolectric.buildActivity(DocumentActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val message = document.findViewById<TextView>(R.id.error_message_tv)
        assertEquals(app.getString(R.string.document_not_found), await { message.text.toString().takeIf { message.isShown } })
    }
}
