/*
 * Shows one contract product: the contract layout is inflated through data binding with the view
 * model attached, and two recycler lists, applicants and contract parts, follow lists exposed by
 * that view model. The base product activity asks this class for its view model, progress bar,
 * swipe-refresh view and content view.
 */
package galredex.galredex.dossier.product

import android.os.Bundle
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import galredex.databinding.viewmodels.dossier.product.ContractViewModel
import galredex.db.mixins.product.ContractMixin
import galredex.db.relationholders.ContractWithRelations
import galredex.galredex.R
import galredex.galredex.databinding.ActivityContractBinding
import galredex.lib.uihandlers.list.ContractPartListUIHandler
import galredex.lib.uihandlers.list.CustomerListUIHandler
import galredex.views.ScrollableAndRefreshableLayout

class ContractActivity : ProductSubclassActivity<ContractMixin, ContractWithRelations>() {

    override val viewModel: ContractViewModel by viewModels()

    /**
     * Both indicators are taken lazily from the same root layout view, so each lookup waits until
     * first use, when the layout exists.
     */
    override val progressBar: ProgressBar by lazy {
        findViewById<ScrollableAndRefreshableLayout>(R.id.root_layout).progressBar
    }

    override val swipeRefreshLayout: SwipeRefreshLayout by lazy {
        findViewById<ScrollableAndRefreshableLayout>(R.id.root_layout).swipeRefreshLayout
    }

    private val applicantsHandler: CustomerListUIHandler by lazy {
        CustomerListUIHandler(
            findViewById(R.id.applicants_rv),
            viewModel.applicants)
    }

    private val partsHandler: ContractPartListUIHandler by lazy {
        ContractPartListUIHandler(findViewById(R.id.parts_rv), viewModel.productParts)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lazy handlers are first touched here, after super.onCreate, so their view lookups
        // run against the layout that has been set.
        applicantsHandler.observe(this)
        partsHandler.observe(this)
    }

    override fun setContentView() {
        val binding = DataBindingUtil.setContentView<ActivityContractBinding>(this, R.layout.activity_contract)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
    }
}
