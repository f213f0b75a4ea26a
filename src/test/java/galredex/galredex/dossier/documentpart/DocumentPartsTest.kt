/*
 * Opens dossier 42's document parts tab and follows one part to its screen, checking the product,
 * title and downloaded document. Every test goes through openPart, which first asserts that all
 * three of the dossier's parts are listed, then clicks one and launches the recorded intent. The
 * second test uploads a photo to a part and checks in backend.store that the new document is
 * linked to part 301. It then returns the upload's result to the part screen, after which the
 * upload button must disappear.
 */
package galredex.galredex.dossier.documentpart

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import galredex.galredex.R
import galredex.galredex.dossier.DossierScreens
import galredex.testing.ShadowPdfDocument
import galredex.testing.SignedIn
import galredex.testing.await
import galredex.testing.idle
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

/** The document parts tab of dossier 42 and the screens it opens, against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowPdfDocument::class])
class DocumentPartsTest {
    /**
     * A fresh DossierScreens for each test instance. It opens tabs, starts recorded intents and
     * picks photos.
     */
    private val screens = DossierScreens()
    private val app = screens.app

    @get:Rule
    val signedIn = SignedIn()
    /**
     * Read through a getter so each use takes the rule's current backend.
     */
    private val backend get() = signedIn.backend

    /**
     * Reads a TextView's text as a String, so it can be compared with plain strings.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Opens the part described as [description] from the document parts tab. */
    private fun openPart(description: String): DocumentPartActivity {
        // The tab's list is looked up on its fragment's view.
        val list = screens.openTab(R.string.document_parts, DocumentPartListingFragment::class.java)
            .requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The block stays null until all three rows are bound, so the listing assertion below sees
        // the full set.
        val rows = await { (0 until list.childCount).map { list.getChildAt(it) }.takeIf { it.size == 3 } }
        // dossier 42's three parts, each under its product
        assertEquals(
            listOf("Hypotheek Kerkstraat 1A: Recente loonstrook", "Hypotheek Kerkstraat 1A: Taxatierapport", "Overlijdensrisicoverzekering: Gezondheidsverklaring"),
            rows.map { it.text(R.id.product_name_tv) + ": " + it.text(R.id.document_part_description_tv) }.sorted())
        // first throws if no row has that description, which fails the test.
        rows.first { it.text(R.id.document_part_description_tv) == description }.performClick()
        // The click only records the intent on the application. It is launched here by hand.
        return screens.start(DocumentPartActivity::class.java, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun thePartsAreListedAndOneOpensWithItsProductAndDocument() {
        val part = openPart("Recente loonstrook")
        // The decor view lets the text helper search the whole window.
        val screen = part.window.decorView
        // Waits until the part's data has been bound before the other fields are read.
        await { screen.takeIf { it.text(R.id.document_part_description_tv) == "Recente loonstrook" } }
        assertEquals("Hypotheek Kerkstraat 1A", screen.text(R.id.product_description_tv))
        // The title is document_part_title formatted with 300, the number this part is expected to
        // carry.
        assertEquals(app.getString(R.string.document_part_title, 300), part.title)
        // its document (loonstrook.pdf) is downloaded and can be opened
        await { part.findViewById<View>(R.id.open_document_b).takeIf { it.isShown } }
        // Compares only lengths. The !! fails the test if back-end file 103 is missing.
        assertEquals(backend.store.file(103)!!.size.toLong(), File(app.filesDir, "documents/loonstrook.pdf").length())
    }

    @Test
    fun aDocumentUploadedToAPartIsLinkedToItInTheBackEnd() {
        val part = openPart("Taxatierapport")
        await { part.findViewById<View>(R.id.upload_fab).takeIf { it.isShown } }.performClick()
        // The request is kept so its intent can be passed back in receiveResult once the upload
        // finishes.
        val request = shadowOf(part).nextStartedActivityForResult
        val upload = screens.start(UploadDocumentPartActivity::class.java, request.intent)
        screens.pickPhoto(upload)
        // "Taxatie" is typed, and the stored name checked below is Taxatie.pdf.
        upload.findViewById<TextView>(R.id.name_et).text = "Taxatie"
        // Lets the typed name be processed before the upload click.
        idle()
        upload.findViewById<View>(R.id.upload_fab).performClick()

        val document = await { backend.store.table("documenten").firstOrNull { it.string("naam") == "Taxatie.pdf" } }
        // Part 301's "@document" must equal the new document's id, which is how the part is linked
        // to it.
        assertEquals(document.int("id"), await { backend.store.table("stukken").first { it.int("id") == 301 }.int("@document") })
        await { upload.takeIf { it.isFinishing } }
        // The part screen gets the upload's own result code, with no data intent.
        shadowOf(part).receiveResult(request.intent, shadowOf(upload).resultCode, null)
        // with its receipt date set, the part offers no upload any more
        await { part.findViewById<View>(R.id.upload_fab).takeIf { !it.isShown } }
    }
}
