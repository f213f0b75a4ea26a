/*
 * Shows one capital-and-banking product: it sets a plain layout, then binds two recycler lists,
 * applicants and product parts, to LiveData from a view model scoped to this activity.
 * ProductSubclassActivity is typed with the mixin and relation-holder types. This class supplies
 * the view model, the layout, and the progress bar and swipe-refresh views, both taken from the
 * root layout. The list handlers are built lazily and only start observing in onCreate, after the
 * superclass call.
 */
package galredex.galredex.dossier.product

import android.os.Bundle
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import galredex.databinding.viewmodels.dossier.product.CapitalAndBankingViewModel
import galredex.db.mixins.product.CapitalAndBankingMixin
import galredex.db.relationholders.CapitalAndBankingWithRelations
import galredex.galredex.R
import galredex.lib.uihandlers.list.CapitalAndBankingPartListUIHandler
import galredex.lib.uihandlers.list.CustomerListUIHandler
import galredex.views.ScrollableAndRefreshableLayout

class CapitalAndBankingActivity : ProductSubclassActivity<CapitalAndBankingMixin, CapitalAndBankingWithRelations>() {

    /**
     * viewModels builds the view model on first access and keeps it across configuration changes,
     * so both lists keep their data when the screen rotates.
     */
    override val viewModel by viewModels<CapitalAndBankingViewModel>()

    override fun setContentView() {
        setContentView(R.layout.activity_capital_and_banking)
    }

    /**
     * Lazy because findViewById only works once the layout is set; building this during
     * construction would find no view.
     */
    private val applicantsHandler: CustomerListUIHandler by lazy {
        CustomerListUIHandler(recyclerView = findViewById<RecyclerView>(R.id.applicants_rv).run {
            this
        }, customersLiveData = viewModel.applicants)
    }
    private val partsHandler: CapitalAndBankingPartListUIHandler by lazy {
        CapitalAndBankingPartListUIHandler(recyclerView = findViewById<RecyclerView>(R.id.parts_rv).run {
            this
        }, capitalAndBankingPartsLiveData = viewModel.productParts)
    }

    /**
     * This and swipeRefreshLayout both look up root_layout, which must be a
     * ScrollableAndRefreshableLayout for these properties to resolve.
     */
    override val progressBar: ProgressBar by lazy {
        findViewById<ScrollableAndRefreshableLayout>(R.id.root_layout).progressBar
    }

    override val swipeRefreshLayout: SwipeRefreshLayout by lazy {
        findViewById<ScrollableAndRefreshableLayout>(R.id.root_layout).swipeRefreshLayout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These calls first touch the lazy handlers, so they must stay after super.onCreate for
        // the views to exist.
        applicantsHandler.observe(this@CapitalAndBankingActivity)
        partsHandler.observe(this@CapitalAndBankingActivity)
    }

}
