/*
 * Shows one consumptive-credit product with the same lists as the capital-and-banking screen, but
 * the layout is inflated through data binding. The binding gets the view model and this activity
 * as lifecycle owner, so layout expressions can read the view model's LiveData directly. The
 * applicant and part handlers are built lazily from views in that layout. They start observing the
 * view model's applicants and productParts in onCreate, after the superclass call. The progress
 * bar and swipe-refresh views come from the root layout for the base class to drive.
 */
package galredex.galredex.dossier.product

import android.os.Bundle
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import galredex.databinding.viewmodels.dossier.product.ConsumptiveCreditViewModel
import galredex.db.mixins.product.ConsumptiveCreditMixin
import galredex.db.relationholders.ConsumptiveCreditWithRelations
import galredex.galredex.R
import galredex.galredex.databinding.ActivityConsumptiveCreditBinding
import galredex.lib.uihandlers.list.ConsumptiveCreditPartListUIHandler
import galredex.lib.uihandlers.list.CustomerListUIHandler
import galredex.views.ScrollableAndRefreshableLayout

class ConsumptiveCreditActivity : ProductSubclassActivity<ConsumptiveCreditMixin, ConsumptiveCreditWithRelations>() {

    override val viewModel by viewModels<ConsumptiveCreditViewModel>()

    override fun setContentView() {
        // DataBindingUtil.setContentView inflates the layout and installs it as the content view
        // in one step, so findViewById in the lazy handlers works afterwards.
        val binding = DataBindingUtil.setContentView<ActivityConsumptiveCreditBinding>(
            this@ConsumptiveCreditActivity,
            R.layout.activity_consumptive_credit
        ).apply {
            this.viewModel = this@ConsumptiveCreditActivity.viewModel
            // Without a lifecycle owner, bound LiveData expressions would not refresh the views
            // when their values change.
            this.lifecycleOwner = this@ConsumptiveCreditActivity
        }
    }

    private val applicantsHandler: CustomerListUIHandler by lazy {
        CustomerListUIHandler(recyclerView = findViewById<RecyclerView>(R.id.applicants_rv).run {
            this
        }, customersLiveData = viewModel.applicants)
    }

    /**
     * Lazy so the parts_rv lookup waits until the binding has set the layout.
     */
    private val partsHandler: ConsumptiveCreditPartListUIHandler by lazy {
        ConsumptiveCreditPartListUIHandler(recyclerView = findViewById<RecyclerView>(R.id.parts_rv).run {
            this
        }, consumptiveCreditPartsLiveData = viewModel.productParts)
    }

    override val progressBar: ProgressBar by lazy {
        findViewById<ScrollableAndRefreshableLayout>(R.id.root_layout).progressBar
    }

    /**
     * Shares root_layout with progressBar; the two lookups return parts of the same
     * ScrollableAndRefreshableLayout.
     */
    override val swipeRefreshLayout: SwipeRefreshLayout by lazy {
        findViewById<ScrollableAndRefreshableLayout>(R.id.root_layout).swipeRefreshLayout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // First access to the lazy handlers; keeping it after super.onCreate ensures the layout is
        // already in place.
        applicantsHandler.observe(this@ConsumptiveCreditActivity)
        partsHandler.observe(this@ConsumptiveCreditActivity)
    }

}
