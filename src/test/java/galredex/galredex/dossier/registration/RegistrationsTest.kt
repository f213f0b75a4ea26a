/*
 * Opens dossier 42's registrations tab, checks the three listed rows and their order, then opens
 * the first row's detail sheet. The sheet must show the same subject and book date as the row, and
 * its WebView must be given the registration's description as HTML.
 */
package galredex.galredex.dossier.registration

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import galredex.galredex.R
import galredex.galredex.dossier.DossierScreens
import galredex.testing.SignedIn
import galredex.testing.await
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The registrations tab of dossier 42 against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class RegistrationsTest {
    private val screens = DossierScreens()

    @get:Rule
    val signedIn = SignedIn()

    /**
     * Reads a TextView's text as a String, for comparing with plain strings.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theRegistrationsAreListedAndOneOpensWithItsDescription() {
        // openTab returns the tab's fragment, whose view and parentFragmentManager are used below.
        val tab = screens.openTab(R.string.registrations, RegistrationsFragment::class.java)
        val list = tab.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The block stays null until all three rows are bound.
        val rows = await { (0 until list.childCount).map { list.getChildAt(it) }.takeIf { it.size == 3 } }
        // dossier 42's three, latest book date first
        assertEquals(listOf("Telefoon", "Offerte", "Intake"), rows.map { it.text(R.id.registration_subject_tv) })
        // The first row, "Telefoon", is of type Notitie.
        assertEquals("Notitie", rows[0].text(R.id.registration_type_tv))

        rows[0].performClick()
        // The detail sheet is looked up in the tab's parent fragment manager, and only once its
        // view exists.
        val sheet = await { tab.parentFragmentManager.fragments.filterIsInstance<RegistrationDetailBottomSheetFragment>().firstOrNull { it.view != null } }
        val view = sheet.requireView()
        // Waits for the sheet to bind "Telefoon" before comparing its other fields.
        await { view.takeIf { it.text(R.id.registration_subject_tv) == "Telefoon" } }
        // The row and the sheet use different view ids for the book date, and both must show the
        // same text.
        assertEquals(rows[0].text(R.id.registration_book_date), view.text(R.id.registration_book_date_tv))
        // The await returns the HTML only once the WebView has been loaded.
        val description = await { shadowOf(view.findViewById<WebView>(R.id.description_wv)).lastLoadDataWithBaseURL }
        // The description is passed to the WebView as this exact HTML document.
        assertEquals("<html><body><p>Telefonisch contact over de <b>offerte</b>.</p></body></html>", description.data)
    }
}
