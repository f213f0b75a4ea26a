/*
 * Displays a life insurance product by giving the shared ProductSubclassActivity base its view
 * model, layout and progress and refresh views, and by binding the insured customers and the
 * product parts lists to their RecyclerViews.
 */
package galredex.galredex.dossier.product

import android.os.Bundle
import androidx.activity.viewModels
import galredex.databinding.viewmodels.dossier.product.LifeInsuranceViewModel
import galredex.db.mixins.product.LifeInsuranceMixin
import galredex.db.relationholders.LifeInsuranceWithRelations
import galredex.galredex.R
import galredex.lib.uihandlers.list.CustomerListUIHandler
import galredex.lib.uihandlers.list.LifeInsurancePartMixinListUIHandler
import galredex.views.ScrollableAndRefreshableLayout

class LifeInsuranceActivity : ProductSubclassActivity<LifeInsuranceMixin, LifeInsuranceWithRelations>() {
    /**
     * The override reads the activity-scoped Lazy, so the base class gets the concrete
     * LifeInsuranceViewModel type.
     */
    private val viewModelLazy = viewModels<LifeInsuranceViewModel>()
    override val viewModel: LifeInsuranceViewModel
        get() = viewModelLazy.value

    override val progressBar by lazy {
        findViewById<ScrollableAndRefreshableLayout>(R.id.root_layout).progressBar
    }
    override val swipeRefreshLayout by lazy {
        findViewById<ScrollableAndRefreshableLayout>(R.id.root_layout).swipeRefreshLayout
    }

    private val insuredHandler by lazy {
        CustomerListUIHandler(
            findViewById(R.id.insured_rv),
            viewModel.insured
        )
    }

    private val partsHandler by lazy {
        LifeInsurancePartMixinListUIHandler(
            findViewById(R.id.parts_rv),
            viewModel.productParts
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each handler is built on this first access, so its RecyclerView must already be in the
        // content view when super.onCreate returns.
        insuredHandler.observe(this)
        partsHandler.observe(this)
    }

    override fun setContentView() {
        setContentView(R.layout.activity_life_insurance)
    }
}
