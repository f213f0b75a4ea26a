/*
 * Shows one dossier. The activity binds the activity_dossier layout to a DossierViewModel built
 * for the dossier id passed in the launching intent. It then fills a tabbed ViewPager2 with seven
 * fragments, each titled by its own getName. The activity also observes the view model's two
 * network-state streams, passing itself as the observer.
 */
package galredex.galredex.dossier

import android.os.Bundle
import android.widget.Toolbar
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import galredex.adapters.dossier.FragmentAdapter
import galredex.databinding.viewmodelfactories.DossierActivityViewModelFactory
import galredex.databinding.viewmodels.dossier.DossierViewModel
import galredex.galredex.BaseFragment
import galredex.galredex.R
import galredex.galredex.databinding.ActivityDossierBinding
import galredex.galredex.dossier.document.DocumentsFragment
import galredex.galredex.dossier.documentpart.DocumentPartListingFragment
import galredex.galredex.dossier.email.DossierEmailListingFragment
import galredex.galredex.dossier.product.ProductsFragment
import galredex.galredex.dossier.registration.RegistrationsFragment
import galredex.galredex.dossier.task.DossierTaskListFragment
import galredex.lib.interfaces.NetworkErrorUIHandler
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

class DossierActivity : FragmentActivity(), NetworkErrorUIHandler 
{
    companion object
    {
        // Keeps one page on each side of the current tab alive, so neighbouring tabs stay loaded
        // while farther ones may be destroyed.
        private const val OFFSCREEN_PAGE_LIMIT = 1
    }

    // Created lazily through getDefaultViewModelProviderFactory below, so the intent's dossierId
    // is first read when onCreate assigns this to the binding.
    private val viewModel: DossierViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        val binding: ActivityDossierBinding = DataBindingUtil.setContentView(this, R.layout.activity_dossier)

        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        binding.lifecycleOwner = this

        setupFragmentViewPager()
        setupToolbar()

        subscribe()
    }

    // region Setup
    private fun setupFragmentViewPager()
    {
        val adapter: FragmentAdapter = FragmentAdapter(fragments, this)

        val viewPager: ViewPager2 = findViewById(R.id.fragment_view_pager)

        viewPager.adapter = adapter

        // Swiping is off, so pages change only when a tab is selected through the mediator.
        viewPager.isUserInputEnabled = false
        viewPager.offscreenPageLimit = DossierActivity.OFFSCREEN_PAGE_LIMIT

        val tabLayout: TabLayout = findViewById(R.id.tab_layout)
        val vpGridLayout: ViewPager2 = findViewById(R.id.fragment_view_pager)

        // Titles each tab with the name of the fragment at the same index; for example, position 1
        // gets ProductsFragment's name.
        TabLayoutMediator(tabLayout, vpGridLayout)
        { tab, position -> tab.text = fragments[position].getName(this) }.attach()
    }

    private fun setupToolbar()
    {
        val toolbar: Toolbar = findViewById(R.id.toolbar)

        setActionBar(toolbar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)
    }
    // endregion

    fun subscribe()
    {
        viewModel.networkState.observe(this, this)
        viewModel.emailBoxesNetworkState.observe(this, this)
        // The empty observer keeps this LiveData active while the activity is started, without
        // reacting to its values.
        viewModel.composeFromDossierEnabled.observe(this)
        { _ -> }
    }

    // region Fragments
    private val fragments = arrayOf<BaseFragment>(
        RelationsFragment(),
        ProductsFragment(),
        DossierEmailListingFragment(),
        DossierTaskListFragment(),
        DocumentsFragment(),
        DocumentPartListingFragment(),
        RegistrationsFragment()
    )
    // endregion

    override fun onNavigateUp(): Boolean
    {
        onBackPressed()
        return true
    }

    override fun getDefaultViewModelProviderFactory(): DossierActivityViewModelFactory
    {
        // checkNotNull throws only when the intent has no extras; if extras exist but lack
        // dossierId, getInt returns 0.
        return DossierActivityViewModelFactory(
            application,
            checkNotNull(intent.extras?.getInt("dossierId"))
        )
    }
}
