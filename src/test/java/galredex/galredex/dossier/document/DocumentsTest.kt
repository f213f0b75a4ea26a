/*
 * Drives dossier 42's documents tab under Robolectric, with PDF rendering shadowed, and checks
 * what the screens show and send against backend.store. Each test reaches its screen the same way.
 * openDocumentsTab opens the tab through DossierScreens. A row or button is clicked. The intent
 * that Robolectric records as started next is then launched by hand with screens.start, because
 * under Robolectric a click only records the intent. The tests cover the folder tree, downloading
 * and sharing a document, a document missing from the back end, and uploads with and without a
 * name.
 */
package galredex.galredex.dossier.document

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import galredex.galredex.R
import galredex.galredex.dossier.DossierScreens
import galredex.testing.ShadowPdfDocument
import galredex.testing.SignedIn
import galredex.testing.await
import galredex.testing.idle
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.int
import stubs.backend.string
import java.io.File

/** The documents tab of dossier 42 and the screens it opens, against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowPdfDocument::class])
class DocumentsTest {
    /**
     * JUnit makes a new test-class instance for each test method, so each test gets its own
     * DossierScreens and app.
     */
    private val screens = DossierScreens()
    private val app = screens.app

    @get:Rule
    val signedIn = SignedIn()
    /**
     * A getter, so each use reads the backend from the rule as it stands at that moment, not as it
     * was when the instance was built.
     */
    private val backend get() = signedIn.backend

    /**
     * Reads only the rows attached to the RecyclerView, in layout order, so rows scrolled out of
     * view are not counted.
     */
    private fun RecyclerView.names() = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.name_tv).text.toString() }

    /**
     * requireView throws if the tab's fragment has no view yet.
     */
    private fun openDocumentsTab() = screens.openTab(R.string.documents, DocumentsFragment::class.java).requireView()

    /** Clicks the document [name] in the documents tab, after [before] has run; the document's screen. */
    private fun openDocument(name: String, before: () -> Unit = {}): DocumentActivity {
        val documents = openDocumentsTab().findViewById<RecyclerView>(R.id.document_rv)
        // Waits until the name is in the list. Without this, indexOf below could be -1,
        // getChildAt(-1) returns null, and the click would throw.
        await { documents.names().takeIf { name in it } }
        // Runs after the list has loaded but before the click. A back-end change made here reaches
        // only the document screen's own fetch, not the rows already shown.
        before()
        // The index is looked up again because the rows may have been rebound since the wait.
        documents.getChildAt(documents.names().indexOf(name)).performClick()
        // nextStartedActivity takes the recorded intent off the queue, so a second call would
        // return the next one.
        return screens.start(DocumentActivity::class.java, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun showsTheFolderTreeAndAFoldersDocuments() {
        // The tab's root view, from which both lists are looked up.
        val tab = openDocumentsTab()
        val folders = tab.findViewById<RecyclerView>(R.id.folder_rv)
        val documents = tab.findViewById<RecyclerView>(R.id.document_rv)
        // A folder lists everything below it, nested levels included, as the DAOs' prefix queries select
        assertEquals(listOf("2024", "Hypotheek", "Identiteit", "Inkomen", "Taxatie"), await { folders.names().sorted().takeIf { it.size == 5 } })
        // Sorting makes the check independent of row order. The size check keeps the block null
        // until all four documents are bound.
        assertEquals(listOf("loonstrook.pdf", "offerte.pdf", "paspoort.pdf", "woning.jpg"), await { documents.names().sorted().takeIf { it.size == 4 } })

        // Clicking the folder row only records an intent on the application, which the next line
        // launches.
        folders.getChildAt(folders.names().indexOf("Hypotheek")).performClick()
        // The folder screen is started from that recorded intent.
        val folder = screens.start(FolderActivity::class.java, shadowOf(app).nextStartedActivity)
        assertEquals("Hypotheek", folder.title)
        // Inside Hypotheek only Taxatie remains as a subfolder. The first non-empty list is the
        // one compared.
        assertEquals(listOf("Taxatie"), await { folder.findViewById<RecyclerView>(R.id.folder_rv).names().takeIf { it.isNotEmpty() } })
        // woning.jpg is the one document expected under Hypotheek, per the folder's own listing.
        assertEquals(listOf("woning.jpg"), await { folder.findViewById<RecyclerView>(R.id.document_rv).names().takeIf { it.isNotEmpty() } })
    }

    @Test
    fun anOpenedDocumentIsDownloadedToTheFileThatItsShareIntentNames() {
        val document = openDocument("offerte.pdf")
        // The share button is clicked only once it is shown.
        await { document.findViewById<View>(R.id.share_fab).takeIf { it.isShown } }.performClick()

        // The share intent is read from the document screen's shadow, since that screen starts it.
        val intent = shadowOf(document).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, intent.action)
        assertEquals("application/pdf", intent.type)
        // The untyped getParcelableExtra is deprecated from API 33 on, hence the suppression. The
        // !! fails the test if no stream is attached.
        @Suppress("DEPRECATION") val uri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The download is expected at filesDir/documents/<name>.
        val file = File(app.filesDir, "documents/offerte.pdf")
        // getUriForFile builds the URI from the given authority, so the shared URI must use the
        // same authority and point at this same file.
        assertEquals(FileProvider.getUriForFile(app, "galredex.documentprovider", file), uri)
        // The file must hold exactly the bytes stored under id 101, the row that the not-found
        // test removes for offerte.pdf.
        assertArrayEquals(backend.store.file(101), file.readBytes())
    }

    @Test
    fun aDocumentThatTheBackEndNoLongerHasShowsNotFound() {
        // The row is removed after the list has shown offerte.pdf but before the click. The list
        // still offers it, while the screen's own fetch no longer finds it.
        val document = openDocument("offerte.pdf") { backend.store.rows("documenten").removeIf { it.int("id") == 101 } }
        val message = document.findViewById<TextView>(R.id.error_message_tv)
        // The text is compared only once the error view is shown.
        assertEquals(app.getString(R.string.document_not_found), await { message.text.toString().takeIf { message.isShown } })
    }

    /** The upload screen that the documents tab's button opens, with a photo picked and the type [type] chosen. */
    private fun startUpload(type: String): UploadDocumentActivity {
        val tab = openDocumentsTab()
        // The button starts the upload screen for a result, so the intent is read from the tab
        // activity's for-result queue on the next line.
        tab.findViewById<View>(R.id.upload_fab).performClick()
        // tab.context is the hosting activity, and the cast gives access to its shadow.
        val upload = screens.start(UploadDocumentActivity::class.java, shadowOf(tab.context as Activity).nextStartedActivityForResult.intent)
        // The next line reads a for-result request straight after this focus call, so the test
        // relies on focusing the type field to start the type picker.
        await { upload.findViewById<View>(R.id.type_et) }.requestFocus()
        // typeRequest is kept so that receiveResult can hand the picker's answer back under the
        // same request.
        val typeRequest = shadowOf(upload).nextStartedActivityForResult.intent
        val select = screens.start(SelectDocumentTypeActivity::class.java, typeRequest)
        val types = select.findViewById<RecyclerView>(R.id.document_types_rv)
        // The type row is found by its visible text. The await returns that row once it is bound.
        await { (0 until types.childCount).map { types.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.text_view).text == type } }
            .performClick()
        // Delivers the picker's result intent to the upload screen as if the picker had finished
        // with RESULT_OK.
        shadowOf(upload).receiveResult(typeRequest, Activity.RESULT_OK, shadowOf(select).resultIntent)
        // A photo is picked last, after the type, so the screen has both before the test goes on.
        screens.pickPhoto(upload)
        return upload
    }

    @Test
    fun aDocumentWithANameAndTypeIsUploadedToTheDossier() {
        val upload = startUpload("Offerte")
        // Only "Contract" is typed. The stored name checked below is Contract.pdf.
        upload.findViewById<TextView>(R.id.name_et).text = "Contract"
        // Lets the main looper run pending work, such as text-change handling, before the upload
        // button is clicked.
        idle()
        upload.findViewById<View>(R.id.upload_fab).performClick()

        // The await returns the stored row once the upload has reached backend.store.
        val stored = await { backend.store.table("documenten").firstOrNull { it.string("naam") == "Contract.pdf" } }
        // The "@dossier" link must point at dossier 42, whose tab started the upload.
        assertEquals(42, stored.int("@dossier"))
        // Choosing the type "Offerte" is expected to store 3 in "@soortdocument".
        assertEquals(3, stored.int("@soortdocument"))
        // The result code is checked only after the screen is finishing, since that is when it has
        // been set.
        await { upload.takeIf { it.isFinishing } }
        assertEquals(Activity.RESULT_OK, shadowOf(upload).resultCode)
    }

    @Test
    fun anUploadWithoutANameShowsFieldRequiredAndSendsNothing() {
        val upload = startUpload("Offerte")
        // The upload is clicked with no name typed.
        upload.findViewById<View>(R.id.upload_fab).performClick()
        // Lets validation run before the errors are read.
        idle()

        assertEquals(app.getString(R.string.field_required), upload.findViewById<TextInputLayout>(R.id.name_til).error)
        // A type was chosen in startUpload, so only the name field shows an error.
        assertEquals(null, upload.findViewById<TextInputLayout>(R.id.type_til).error)
        // The table still holds the five rows it starts with, so no upload reached the back end.
        assertEquals(5, backend.store.table("documenten").size)
    }
}
