/*
 * Builds the income insurance product screen by giving ProductSubclassActivity its view model,
 * layout and two list handlers. The progress bar and swipe-refresh view both come from the root
 * ScrollableAndRefreshableLayout. Once the base onCreate has run, the applicant list and the
 * product part list start observing the view model's LiveData, with this activity as the lifecycle
 * owner.
 */
package galredex.galredex.dossier.product

import android.os.Bundle
import android.widget.ProgressBar

import androidx.activity.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import galredex.databinding.viewmodels.dossier.product.IncomeInsuranceViewModel
import galredex.db.mixins.product.IncomeInsuranceMixin
import galredex.db.relationholders.IncomeInsuranceWithRelations
import galredex.galredex.R
import galredex.lib.uihandlers.list.CustomerListUIHandler
import galredex.lib.uihandlers.list.IncomeInsurancePartListUIHandler
import galredex.views.ScrollableAndRefreshableLayout

class IncomeInsuranceActivity : ProductSubclassActivity<IncomeInsuranceMixin, IncomeInsuranceWithRelations>() {
    override val viewModel: IncomeInsuranceViewModel by viewModels()

    /**
     * Lazy, so the root layout is looked up on first access rather than at construction, before
     * any view exists.
     */
    override val progressBar: ProgressBar by lazy {
        findViewById<ScrollableAndRefreshableLayout>(R.id.root_layout).progressBar
    }

    override val swipeRefreshLayout: SwipeRefreshLayout by lazy {
        findViewById<ScrollableAndRefreshableLayout>(R.id.root_layout).swipeRefreshLayout
    }

    /**
     * Being lazy, the RecyclerView lookup and the read of viewModel.applicants wait until observe
     * is first called.
     */
    private val applicantsHandler by lazy {
        CustomerListUIHandler(
            recyclerView = findViewById(R.id.applicants_rv),
            customersLiveData = viewModel.applicants
        )
    }

    private val partsHandler by lazy {
        IncomeInsurancePartListUIHandler(
            recyclerView = findViewById(R.id.parts_rv),
            incomeInsurancePartsLiveData = viewModel.productParts
        )
    }


    override fun setContentView() {
        setContentView(R.layout.activity_income_insurance)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // These calls come after super.onCreate, so the lazy handlers are built only once the base
        // setup has run.
        applicantsHandler.observe(this)
        partsHandler.observe(this)
    }
}
