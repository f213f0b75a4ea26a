/*
 * Detail screen for the retirement product kind. The inherited onCreate sets activity_retirement
 * through the overridden setContentView, sets up the toolbar and title, and registers the
 * pull-to-refresh listener. It then subscribes to the network state. After that, this class
 * observes the applicants and the retirement parts, each through its own list handler. progressBar
 * and swipeRefreshLayout both come from the layout's root ScrollableAndRefreshableLayout.
 */
package galredex.galredex.dossier.product

import android.os.Bundle
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import galredex.databinding.viewmodels.dossier.product.RetirementViewModel
import galredex.db.mixins.product.RetirementMixin
import galredex.db.relationholders.RetirementWithRelations
import galredex.galredex.R
import galredex.lib.uihandlers.list.CustomerListUIHandler
import galredex.lib.uihandlers.list.RetirementPartListUIHandler
import galredex.views.ScrollableAndRefreshableLayout

class RetirementActivity : ProductSubclassActivity<RetirementMixin, RetirementWithRelations>() {

    override val viewModel: RetirementViewModel by viewModels()

    /**
     * The first read happens during the parent's onCreate, after the layout is set. Looking it up
     * eagerly at construction would find no view.
     */
    override val progressBar: ProgressBar by lazy {
        findViewById<ScrollableAndRefreshableLayout>(R.id.root_layout).progressBar
    }

    override val swipeRefreshLayout: SwipeRefreshLayout by lazy {
        findViewById<ScrollableAndRefreshableLayout>(R.id.root_layout).swipeRefreshLayout
    }

    /**
     * Lazy so the lookups wait until onCreate reads them, after super.onCreate has set the layout.
     */
    private val applicantsHandler by lazy {
        CustomerListUIHandler(findViewById(R.id.applicants_rv), viewModel.applicants)
    }

    private val partsHandler by lazy {
        RetirementPartListUIHandler(findViewById(R.id.parts_rv), viewModel.productParts)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This call must come first, because the lazy handlers below look up views that only exist
        // once the layout is set.
        super.onCreate(savedInstanceState)
        applicantsHandler.observe(this)
        partsHandler.observe(this)
    }

    /**
     * The layout must contain root_layout, toolbar, applicants_rv and parts_rv, because lookups
     * elsewhere in the class use those ids.
     */
    override fun setContentView() {
        setContentView(R.layout.activity_retirement)
    }
}
