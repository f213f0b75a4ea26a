package galredex.galredex.dossier.document

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import galredex.galredex.R
import galredex.galredex.dossier.DossierActivity
import galredex.testing.ShadowPdfDocument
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.Backend
import stubs.backend.int
import stubs.backend.string
import java.io.File
import java.time.Duration

/** The documents tab of dossier 42 and the screens it opens, against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowPdfDocument::class])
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
    /** The upload screen that the documents tab's button opens, with a photo picked and the type [type] chosen. */
    private fun startUpload(type: String): UploadDocumentActivity {
        val tab = openDocumentsTab()
        tab.findViewById<View>(R.id.upload_fab).performClick()
        val dossier = tab.context as DossierActivity
        val upload = Robolectric.buildActivity(UploadDocumentActivity::class.java, shadowOf(dossier).nextStartedActivityForResult.intent).setup().get()
        val sheet = await { upload.supportFragmentManager.fragments.filterIsInstance<UploadDocumentBottomSheetFragment>().firstOrNull { it.view != null } }.requireView()

        // the type, from the list that the back end's document types fill
        sheet.findViewById<View>(R.id.type_et).requestFocus()
        val typeRequest = shadowOf(upload).nextStartedActivityForResult.intent
        val select = Robolectric.buildActivity(SelectDocumentTypeActivity::class.java, typeRequest).setup().get()
        val types = select.findViewById<RecyclerView>(R.id.document_types_rv)
        val row = await { (0 until types.childCount).map { types.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.text_view).text == type } }
        row.performClick()
        shadowOf(upload).receiveResult(typeRequest, Activity.RESULT_OK, shadowOf(select).resultIntent)

        // a photo: the camera is a device, so it comes from the picker that the add tile opens
        val photos = sheet.findViewById<RecyclerView>(R.id.captured_photos_rv)
        await { photos.getChildAt(0) }.performClick()
        val photoRequest = shadowOf(upload).nextStartedActivityForResult.intent
        val photo = File(app.cacheDir, "photo.png")
        photo.outputStream().use { Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(upload).receiveResult(photoRequest, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        await { photos.takeIf { it.childCount == 2 } }
        return upload
    }

    @Test
    fun aDocumentWithANameAndTypeIsUploadedToTheDossier() {
        val upload = startUpload("Offerte")
        upload.findViewById<TextView>(R.id.name_et).text = "Contract"
        idle()
        upload.findViewById<View>(R.id.upload_fab).performClick()

        val stored = await { backend.store.table("documenten").firstOrNull { it.string("naam") == "Contract.pdf" } }
        assertEquals(42, stored.int("@dossier"))
        assertEquals(3, stored.int("@soortdocument"))
        await { upload.takeIf { it.isFinishing } }
        assertEquals(Activity.RESULT_OK, shadowOf(upload).resultCode)
    }

    @Test
    fun anUploadWithoutANameShowsFieldRequiredAndSendsNothing() {
        val upload = startUpload("Offerte")
        upload.findViewById<View>(R.id.upload_fab).performClick()
        idle()

        assertEquals(app.getString(R.string.field_required), upload.findViewById<TextInputLayout>(R.id.name_til).error)
        assertEquals(null, upload.findViewById<TextInputLayout>(R.id.type_til).error)
        assertEquals(5, backend.store.table("documenten").size)
    }
}
