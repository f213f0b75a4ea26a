package galredex.galredex

import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.contains
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import galredex.adapters.dossier.FragmentAdapter
import galredex.galredex.calendar.CalendarFragment
import galredex.galredex.dossier.CustomerDossierListingFragment
import galredex.galredex.email.EmailBoxesFragment
import galredex.galredex.settings.SettingsActivity
import galredex.lib.AuthenticationManager
import galredex.lib.security.passcode.PasscodeLock
import galredex.lib.security.passcode.PasscodeLockState

/**
 * Activity that is used for holding the fragments.
 * When viewing this activity, the PasscodeLock activity may appear. Until the PasscodeLock has successfully finished,
 * the fragments are not initialized.
 */
class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener,
        BottomNavigationView.OnNavigationItemSelectedListener {

    // When the activity is first loaded, the fragments are loaded
    // Generally these are loaded after passcodeLock has finished
    private var activityLoaded = false

    // An ActionBarDrawerToggle
    // This is lateinit because of this.setupToggle() and the toggle also needs to be accessible from different functions
    private lateinit var toggle: ActionBarDrawerToggle

    val currentFragment = MutableLiveData<Fragment>()

    /**
     * Insertion order is kept, so the pages are dossiers 0, email 1 and calendar 2. The ViewPager
     * and the toolbar titles both index by this order. The map is lazy because getString needs the
     * activity's resources.
     */
    private val fragments: Map<Int, Pair<Fragment, String>> by lazy {
        mutableMapOf(
            Pair(
                R.id.action_customer_dossiers,
                Pair(CustomerDossierListingFragment.newInstance(), getString(R.string.customer_dossiers))
            ),
            Pair(R.id.action_email_boxes, Pair(EmailBoxesFragment(), getString(R.string.email_boxes))),
            Pair(R.id.action_calendar, Pair(CalendarFragment(), ""))
        )
    }

    /**
     * Positions in this array are the ViewPager page positions.
     */
    private val fragmentTitlePairArray: Array<Pair<Fragment, String>> by lazy {
        fragments.values.toTypedArray()
    }

    /**
     * Setup ViewPager to view the different fragments.
     */
    private fun setupFragmentViewPager() {
        val fragmentViewPager = findViewById<ViewPager2>(R.id.fragment_view_pager)
        val fragments = fragmentTitlePairArray.map { it.first }.toTypedArray()
        fragmentViewPager.adapter = FragmentAdapter(fragments, this)
        // Pages change only through the menus, never by swiping.
        fragmentViewPager.isUserInputEnabled = false
    }

    /**
     * Fragments are only loaded once the PasscodeLock is unlocked.
     */
    private fun observePasscodeLockState() {
        PasscodeLock(this).stateLiveData.observe(this, object : Observer<PasscodeLockState> {
            override fun onChanged(state: PasscodeLockState?) {
                // The flag keeps later unlocks from jumping back to the starting fragment.
                if (state == PasscodeLockState.UNLOCKED && !activityLoaded) {
                    initialiseFragments()
                    activityLoaded = true
                }
            }
        })
    }

    /**
     * Setup the toolbar for the activity
     */
    fun setActivityToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        setupNavigationDrawer()
    }

    fun showActivityToolbar() {
        findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE
    }

    fun hideActivityToolbarAndSetFragmentToolbar(fragmentToolbar: Toolbar) {
        findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE
        setSupportActionBar(fragmentToolbar)
        // Rebuilds the drawer toggle against the newly set action bar.
        setupNavigationDrawer()
        fragmentToolbar.bringToFront()
    }

    /**
     * Setup the left navigation drawer in the app
     */
    private fun setupNavigationDrawer() {
        // Add up navigation in the action bar and enable up button
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
        // Enable navigation drawer toggle button
        setupToggle()
    }

    fun setupToggle() {
        // Create the ActionBarDrawerToggle
        toggle = ActionBarDrawerToggle(
            this, findViewById(R.id.drawer_layout),
            R.string.open_menu, R.string.close_menu
        )

        // Add ActionBarDrawerToggle to the drawer
        findViewById<DrawerLayout>(R.id.drawer_layout).addDrawerListener(toggle)

        // Sync the toggle state
        toggle.syncState()
    }

    /**
     * The intent extras may contain the wanted starting fragment
     */
    private fun initialiseFragments() {
        // An unknown id in the extra makes loadFragment return without changing the page.
        loadFragment(intent.getIntExtra("fragment", R.id.action_customer_dossiers))
    }

    /**
     * If the page inside the ViewPager is changed, then the toolbar title is updated.
     */
    private fun setOnPageChangeCallback() {
        val fragmentViewPager = findViewById<ViewPager2>(R.id.fragment_view_pager)
        fragmentViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                val toolbar = findViewById<Toolbar>(R.id.toolbar)
                // The calendar entry has an empty title.
                toolbar.title = fragmentTitlePairArray[position].second
            }
        })
    }

    /**
     * Create navigation menus and add relative listeners to them
     */
    private fun setupNavigationMenus() {
        setupNavigationDrawer()
        findViewById<BottomNavigationView>(R.id.bottom_navigation).setOnNavigationItemSelectedListener(this)
        findViewById<NavigationView>(R.id.navigation).setNavigationItemSelectedListener(this)
        //Check the bottom navigation item
        val item = findViewById<NavigationView>(R.id.navigation).menu.findItem(R.id.action_customer_dossiers)
        // Selecting the dossiers item at start syncs both menus to it.
        onNavigationItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without local authentication the layout is never set and none of the setup below runs.
        if (!AuthenticationManager(this).ensureLocalAuthentication()) return

        setContentView(R.layout.activity_main)

        // The toolbar must be the action bar before setupNavigationMenus configures it.
        setActivityToolbar()

        // The adapter must exist before setupNavigationMenus sets the current page.
        setupFragmentViewPager()

        setupNavigationMenus()

        observePasscodeLockState()

        setOnPageChangeCallback()
    }

    override fun onPostCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onPostCreate(savedInstanceState, persistentState)
        // Sync the toggle state after onPostCreate
        toggle.syncState()
    }

    /**
     * Called on item selection in either BottomNavigationView or NavigationView.
     * Used to select the correct item, load fragment or do a menu specific action.
     * Return false to allow normal menu processing to proceed, true to consume it here.
     *
     * @param item The selected item
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_customer_dossiers, R.id.action_email_boxes, R.id.action_calendar -> {
                // Keeps the bottom bar and the drawer showing the same checked item.
                syncMenuForCheckedItem(item)
                loadFragment(item.itemId)
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawers()
            }
            // Settings opens its own activity and leaves the current page as it is.
            R.id.action_settings -> startActivity(Intent(this, SettingsActivity::class.java))
            else -> return false
        }
        return true
    }

    /**
     * Synces the state of items in the 2 menus: [BottomNavigationView] and [NavigationView].
     * @param menuItem which is pressed
     */
    private fun syncMenuForCheckedItem(menuItem: MenuItem) {
        // Sync the bottom and side menu for states
        val menu = findViewById<NavigationView>(R.id.navigation).menu
        // An item from the drawer is mirrored into the bottom bar. Otherwise it came from the
        // bottom bar and is checked in the drawer.
        if (menu.contains(menuItem)) {
            findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = menuItem.itemId
        } else {
            findViewById<NavigationView>(R.id.navigation).setCheckedItem(menuItem)
        }
    }

    /**
     * Load fragment which corresponds to menu item that was clicked
     * @param menuItemId The id of the selected menu item
     */
    private fun loadFragment(menuItemId: Int) {
        val fragmentTitlePair = fragments[menuItemId] ?: return
        // postValue delivers later on the main thread, so observers may see only the latest
        // fragment if several are posted quickly.
        currentFragment.postValue(fragmentTitlePair.first)

        // Use ViewPager to show fragment
        val fragmentViewPager = findViewById<ViewPager2>(R.id.fragment_view_pager)
        // The pair comes from the same map as the array, so indexOf finds its page position.
        fragmentViewPager.currentItem = fragmentTitlePairArray.indexOf(fragmentTitlePair)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toggle consumes the home button to open or close the drawer.
        return toggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item)
    }
}
