/*
 * Drives MainActivity, launched through LaunchedApp after the SignedIn rule has run, and checks
 * the dossier page, the search and the page switching by reading the live views. The helpers find
 * the dossier listing fragment that has a view, read the names from its RecyclerView's attached
 * rows, and poll through await until those names match. The search helper works through the
 * toolbar's search action view. The page-switch test moves the pager from the bottom bar and from
 * the drawer and checks that the other control follows.
 */
package galredex.galredex

import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import galredex.galredex.dossier.CustomerDossierListingFragment
import galredex.galredex.dossier.DossierActivity
import galredex.testing.LaunchedApp
import galredex.testing.SignedIn
import galredex.testing.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home shell and its dossier page, signed in as `adviseur` and unlocked. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * Used for string resources and, through shadowOf, to read the activities the app has started.
     */
    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val signedIn = SignedIn()

    /**
     * Replaced in setUp before every test, so no test sees a screen left over from another.
     */
    private lateinit var home: MainActivity

    @Before
    fun setUp() {
        home = LaunchedApp.launch() as MainActivity
    }

    /**
     * Yields null until a listing fragment has a view, so await keeps trying until the page has
     * been created.
     */
    private fun dossierList() = await {
        // More than one instance can be registered, for example a pager page whose view was
        // dropped, so only one with a created view is read.
        home.supportFragmentManager.fragments.filterIsInstance<CustomerDossierListingFragment>().firstOrNull { it.view != null }
    }.requireView().findViewById<RecyclerView>(R.id.recycler_view)

    /**
     * Reads only the rows the RecyclerView has attached. Sorting makes the check independent of
     * the order the adapter shows them in.
     */
    private fun shownDossiers(): List<String> = dossierList().let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.client_dossier_name_tv).text.toString() }.sorted()
    }

    /**
     * takeIf turns a mismatch into null so await retries; the outer assertEquals then compares the
     * settled list with the expected one.
     */
    private fun awaitDossiers(expected: List<String>) = assertEquals(expected, await { shownDossiers().takeIf { it == expected } })

    /**
     * Types into the toolbar's SearchView as a user would, without submitting.
     */
    private fun search(query: String) {
        val item = home.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search)
        // Expanding first puts the SearchView on screen. setQuery with submit false only changes
        // the text, which the page's text listener is expected to react to.
        item.expandActionView()
        (item.actionView as SearchView).setQuery(query, false)
    }

    @Test
    fun showsTheRecentDossiersAndOpensTheTappedOne() {
        // 44 was never visited
        awaitDossiers(listOf("Bakkerij De Boer BV", "Familie Van Dijk"))
        // The first page sets the toolbar title to the dossier page's own string.
        assertEquals(app.getString(R.string.customer_dossiers), home.findViewById<Toolbar>(R.id.toolbar).title)

        // Finds the tapped row by its shown name among the attached children rather than by
        // adapter position.
        val list = dossierList()
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.client_dossier_name_tv).text == "Familie Van Dijk" }.performClick()
        // The tap starts DossierActivity directly from the app context, so the app shadow records
        // it.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(DossierActivity::class.java.name, started.component?.className)
        // The default of 0 makes a missing extra fail the check instead of passing unnoticed.
        assertEquals(42, started.getIntExtra("dossierId", 0))
    }

    @Test
    fun searchShowsTheMatchesAndClearingItTheRecentOnes() {
        awaitDossiers(listOf("Bakkerij De Boer BV", "Familie Van Dijk"))
        // Matches replace the recent list while a query is set. "pietersen" yields no row, and an
        // empty query brings the recent dossiers back.
        search("jansen")
        awaitDossiers(listOf("Familie Jansen", "Familie Van Dijk"))
        search("pietersen")
        awaitDossiers(emptyList())
        search("")
        awaitDossiers(listOf("Bakkerij De Boer BV", "Familie Van Dijk"))
    }

    @Test
    fun bottomBarAndDrawerSwitchPagesInStep() {
        // The pager's item indexes follow the menu order: 0 dossiers, 1 mailboxes, 2 calendar.
        val pager = home.findViewById<ViewPager2>(R.id.fragment_view_pager)
        val bottom = home.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        val drawer = home.findViewById<NavigationView>(R.id.navigation)
        val toolbar = home.findViewById<Toolbar>(R.id.toolbar)
        assertEquals(0, pager.currentItem)

        // Setting selectedItemId behaves like a tap on the bottom bar. idle then lets the pager
        // and listeners settle before the state is read.
        bottom.selectedItemId = R.id.action_email_boxes
        LaunchedApp.idle()
        assertEquals(1, pager.currentItem)
        // The drawer's checked item and the toolbar title must follow a change made from the
        // bottom bar.
        assertEquals(R.id.action_email_boxes, drawer.checkedItem?.itemId)
        assertEquals(app.getString(R.string.email_boxes), toolbar.title)

        // The drawer is opened first so that the check further down shows the drawer action
        // closing it.
        home.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(drawer)
        drawer.menu.performIdentifierAction(R.id.action_calendar, 0)
        LaunchedApp.idle()
        assertEquals(2, pager.currentItem)
        assertEquals(R.id.action_calendar, bottom.selectedItemId)
        assertFalse(home.findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(drawer))

        // Settings opens a separate activity, so the pager must stay on the calendar page.
        drawer.menu.performIdentifierAction(R.id.action_settings, 0)
        assertEquals(galredex.galredex.settings.SettingsActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertEquals(2, pager.currentItem)
    }
}
