/*
 * Shows a service product screen by inflating its layout with data binding against a
 * ServiceViewModel, while two list handlers fill the parts and applicants recycler views from that
 * view model's data. The handlers and the progress and refresh views are lazy, so each looks up
 * its view on first use. Here that first use is in onCreate after super.onCreate, which relies on
 * the layout being set by then.
 */
package galredex.galredex.dossier.product

import android.os.Bundle
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import galredex.databinding.viewmodels.dossier.product.ServiceViewModel
import galredex.db.mixins.product.ServiceMixin
import galredex.db.relationholders.ServiceWithRelations
import galredex.galredex.R
import galredex.galredex.databinding.ActivityServiceBinding
import galredex.lib.uihandlers.list.CustomerListUIHandler
import galredex.lib.uihandlers.list.ServicePartListUIHandler
import galredex.views.ScrollableAndRefreshableLayout

class ServiceActivity: ProductSubclassActivity<ServiceMixin, ServiceWithRelations>() {
    /**
     * viewModels() scopes this instance to the activity, so the same view model outlives
     * configuration changes and is the one bound to the layout.
     */
    override val viewModel: ServiceViewModel by viewModels()

    private val partListHandler by lazy {
        ServicePartListUIHandler(findViewById(R.id.parts_rv),
            viewModel.productParts
        )
    }
    private val applicantsHandler by lazy {
        CustomerListUIHandler(findViewById(R.id.applicants_rv),
            viewModel.applicants
        )
    }

    /**
     * progressBar and swipeRefreshLayout both come from the same root_layout container.
     */
    override val progressBar: ProgressBar by lazy {
        findViewById<ScrollableAndRefreshableLayout>(R.id.root_layout).progressBar
    }
    override val swipeRefreshLayout: SwipeRefreshLayout by lazy {
        findViewById<ScrollableAndRefreshableLayout>(R.id.root_layout).swipeRefreshLayout
    }

    override fun setContentView() {
        val binding: ActivityServiceBinding = DataBindingUtil.setContentView(this, R.layout.activity_service)
        binding.serviceViewModel = viewModel
        // Setting the lifecycle owner lets the layout's observable expressions follow this
        // activity's lifecycle.
        binding.lifecycleOwner = this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passing this activity ties each list's updates to the activity's lifecycle.
        partListHandler.observe(this)
        applicantsHandler.observe(this)
    }
}
