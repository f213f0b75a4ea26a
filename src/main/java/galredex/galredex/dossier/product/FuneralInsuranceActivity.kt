/*
 * Shows one funeral insurance product by binding its layout to the view model and attaching two
 * recycler lists, insured customers and insurance parts, to lists that view model exposes. Its
 * overrides give the base product activity the view model, progress bar, swipe-refresh view and
 * content view.
 */
package galredex.galredex.dossier.product

import android.os.Bundle
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import galredex.databinding.viewmodels.dossier.product.FuneralInsuranceViewModel
import galredex.db.mixins.product.FuneralInsuranceMixin
import galredex.db.relationholders.FuneralInsuranceWithRelations
import galredex.galredex.R
import galredex.galredex.databinding.ActivityFuneralInsuranceBinding
import galredex.lib.uihandlers.list.CustomerListUIHandler
import galredex.lib.uihandlers.list.FuneralInsurancePartListUIHandler
import galredex.views.ScrollableAndRefreshableLayout

class FuneralInsuranceActivity : ProductSubclassActivity<FuneralInsuranceMixin, FuneralInsuranceWithRelations>() {

    override val viewModel: FuneralInsuranceViewModel by viewModels()

    /**
     * The progress bar and swipe-refresh view both come from the root layout view, and the lazy
     * lookup defers findViewById until first use.
     */
    override val progressBar: ProgressBar by lazy {
        findViewById<ScrollableAndRefreshableLayout>(R.id.root_layout).progressBar
    }

    override val swipeRefreshLayout: SwipeRefreshLayout by lazy {
        findViewById<ScrollableAndRefreshableLayout>(R.id.root_layout).swipeRefreshLayout
    }

    private val insuredHandler by lazy {
        CustomerListUIHandler(findViewById(R.id.insured_rv), viewModel.insured)
    }

    private val partsHandler by lazy {
        FuneralInsurancePartListUIHandler(findViewById(R.id.parts_rv), viewModel.productParts)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observing starts only after super.onCreate, because the first access builds each handler
        // from views that must already be inflated.
        insuredHandler.observe(this)
        partsHandler.observe(this)
    }

    override fun setContentView() {
        val binding = DataBindingUtil.setContentView<ActivityFuneralInsuranceBinding>(this, R.layout.activity_funeral_insurance)
        binding.viewModel = viewModel
        // The lifecycle owner lets LiveData bound in the layout refresh the views.
        binding.lifecycleOwner = this
    }
}
