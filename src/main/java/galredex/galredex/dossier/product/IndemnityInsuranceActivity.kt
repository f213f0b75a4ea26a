/*
 * Builds the indemnity insurance product screen with the same structure as the other product
 * subclasses: a typed view model, its own layout, and list handlers for policy holders and product
 * parts. The progress and refresh views are taken from the shared root layout. The two lists are
 * connected to their LiveData only in onCreate, after the base class has finished its own setup.
 */
package galredex.galredex.dossier.product

import android.os.Bundle
import android.widget.ProgressBar

import androidx.activity.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import galredex.databinding.viewmodels.dossier.product.IndemnityInsuranceViewModel
import galredex.db.mixins.product.IndemnityInsuranceMixin
import galredex.db.relationholders.IndemnityInsuranceWithRelations
import galredex.galredex.R
import galredex.lib.uihandlers.list.CustomerListUIHandler
import galredex.lib.uihandlers.list.IndemnityPartMixinListUIHandler
import galredex.views.ScrollableAndRefreshableLayout

class IndemnityInsuranceActivity : ProductSubclassActivity<IndemnityInsuranceMixin, IndemnityInsuranceWithRelations>() {

    override val viewModel: IndemnityInsuranceViewModel by viewModels()


    /**
     * The lookup is deferred to first use, because findViewById cannot return the root layout
     * before a content view is set.
     */
    override val progressBar: ProgressBar by lazy {
        findViewById<ScrollableAndRefreshableLayout>(R.id.root_layout).progressBar
    }

    override val swipeRefreshLayout: SwipeRefreshLayout by lazy {
        findViewById<ScrollableAndRefreshableLayout>(R.id.root_layout).swipeRefreshLayout
    }

    /**
     * Nothing is built at construction time: the policy_holders_rv lookup and the
     * viewModel.policyHolders read both happen on first access.
     */
    private val policyHoldersHandler by lazy {
        CustomerListUIHandler(
            recyclerView = findViewById(R.id.policy_holders_rv),
            customersLiveData = viewModel.policyHolders
        )
    }

    private val partsHandler by lazy {
        IndemnityPartMixinListUIHandler(
            recyclerView = findViewById(R.id.parts_rv),
            indemnityPartMixinListLiveData = viewModel.productParts
        )
    }

    override fun setContentView() {
        setContentView(R.layout.activity_indemnity_insurance)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Passing this as the lifecycle owner ties both list subscriptions to the activity's
        // lifecycle.
        policyHoldersHandler.observe(this)
        partsHandler.observe(this)
    }
}
