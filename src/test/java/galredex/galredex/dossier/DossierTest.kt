/*
 * Tests DossierActivity as opened from the dossier list with dossier 43, focusing on its relations
 * tab. texts collects the strings of every TextView under a view, depth first, and the waits and
 * checks are built from that list. loadedRelations waits until both customers' phone numbers
 * appear. row finds the list row that shows a given text so that it can be tapped. The tests check
 * the header and tabs, the details shown, their return after the page was recycled, and the dial
 * and compose actions.
 */
package galredex.galredex.dossier

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import galredex.databinding.viewmodels.dossier.DossierViewModel
import galredex.galredex.R
import galredex.galredex.dossier.email.ComposeDossierEmailFragment
import galredex.testing.LaunchedApp
import galredex.testing.SignedIn
import galredex.testing.await
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The dossier screen and its relations tab for dossier 43, signed in as `adviseur`. */
@RunWith(RobolectricTestRunner::class)
class DossierTest {

    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val signedIn = SignedIn()

    /**
     * Started in setUp for each test, with dossier 43 in the intent.
     */
    private lateinit var dossier: DossierActivity

    @Before
    fun setUp() {
        // As CustomerDossierViewHolder opens it
        dossier = LaunchedApp.start(Intent(app, DossierActivity::class.java).putExtra("dossierId", 43)) as DossierActivity
    }

    /**
     * Only a RelationsFragment with a view counts, since the pager may hold one whose view was
     * dropped.
     */
    private fun relations() = await {
        dossier.supportFragmentManager.fragments.filterIsInstance<RelationsFragment>().firstOrNull { it.view != null }
    }

    /**
     * Recursive and depth first. It reads every TextView, including EditTexts and views that are
     * not visible, and gives an empty list for other leaves.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The relations tab once both kinds of customer show with their details. */
    private fun loadedRelations(): View {
        val view = relations().requireView()
        // Each customer's phone number shows once that customer's details have arrived, so both
        // together mark the tab as loaded.
        await { texts(view).takeIf { "06-11223344" in it && "030-2311234" in it } }
        return view
    }

    /** The innermost list row that shows [text]. */
    private fun row(view: View, text: String): View = await {
        // Children are searched before the group itself, so the innermost match wins. A group
        // qualifies only as a direct child of a RecyclerView that shows the text, and await
        // retries until one does.
        fun find(v: View): View? = if (v !is ViewGroup) null else
            (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
                ?: v.takeIf { it.parent is RecyclerView && text in texts(it) }
        find(view)
    }

    @Test
    fun showsTheDossierHeaderAndItsTabs() {
        // The expected toolbar title, formatted with the dossier number.
        val header = app.getString(R.string.dossier_with_number, 43)
        await { dossier.findViewById<Toolbar>(R.id.toolbar).title?.toString()?.takeIf { it == header } }
        val tabs = dossier.findViewById<TabLayout>(R.id.tab_layout)
        // Seven tabs, with relations first and products second.
        assertEquals(7, tabs.tabCount)
        assertEquals(app.getString(R.string.relations), tabs.getTabAt(0)!!.text)
        assertEquals(app.getString(R.string.products), tabs.getTabAt(1)!!.text)
    }

    @Test
    fun relationsListBothKindsOfCustomerWithTheirDetails() {
        val view = loadedRelations()
        val expected = listOf(
            "K. de Boer", "06-11223344", "kees@bakkerijdeboer.example.test", "Biltstraat 30 3572BC Utrecht",
            "Bakkerij De Boer BV", "030-2311234", "info@bakkerijdeboer.example.test", "Oudegracht 112 3511AW Utrecht"
        )
        // Each customer's details arrive with its own query
        await { texts(view).takeIf { shown -> expected.all { it in shown } } }
    }

    @Test
    fun relationsListTheirCustomersAgainAfterTheTabWasAway() {
        loadedRelations()
        val tabs = dossier.findViewById<TabLayout>(R.id.tab_layout)
        // Beyond the pager's offscreen limit, so the page's view is dropped
        tabs.getTabAt(4)!!.select()
        // Unit.takeIf turns the check into a non-null value once no RelationsFragment has a view
        // left.
        await { Unit.takeIf { dossier.supportFragmentManager.fragments.filterIsInstance<RelationsFragment>().none { it.view != null } } }
        tabs.getTabAt(0)!!.select()
        // Back on the first tab the fragment builds a new view, which must load both customers
        // again.
        loadedRelations()
    }

    @Test
    fun tappingContactDetailsDialsOrComposes() {
        val view = loadedRelations()
        row(view, "06-11223344").performClick()
        // Tapping a phone number starts a dial intent with the number, not a call.
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // schemeSpecificPart is the number without its scheme, and trim drops any padding.
        assertEquals("06-11223344", dial.data!!.schemeSpecificPart.trim())

        // adviseur has mailboxes, so the e-mail is written in the app
        val relations = relations()
        // Waits until the view model turns in-app composing on, so the e-mail tap takes the in-app
        // path.
        await { ViewModelProvider(dossier)[DossierViewModel::class.java].composeFromDossierEnabled.value?.takeIf { it } }
        row(view, "kees@bakkerijdeboer.example.test").performClick()
        // The compose sheet is added as a child of the relations fragment.
        await { relations.childFragmentManager.fragments.filterIsInstance<ComposeDossierEmailFragment>().firstOrNull() }
    }
}
