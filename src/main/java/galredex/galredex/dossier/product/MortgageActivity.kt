/*
 * Displays a mortgage product by handing the ProductSubclassActivity base its view model and
 * views, and by binding the parts and applicants lists to their RecyclerViews. Unlike a plain
 * layout, the screen is inflated through data binding. The base subscribe step is extended so that
 * the collateral address card is revealed once the observed mortgage carries an address.
 */
package galredex.galredex.dossier.product

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import galredex.databinding.viewmodels.dossier.product.MortgageViewModel
import galredex.db.mixins.product.MortgageMixin
import galredex.db.relationholders.MortgageWithRelations
import galredex.galredex.R
import galredex.galredex.databinding.ActivityMortgageBinding
import galredex.lib.uihandlers.list.CustomerListUIHandler
import galredex.lib.uihandlers.list.MortgagePartListUIHandler
import galredex.models.Address
import galredex.views.AddressCard
import galredex.views.ScrollableAndRefreshableLayout

class MortgageActivity : ProductSubclassActivity<MortgageMixin, MortgageWithRelations>() {
    private val viewModelLazy = viewModels<MortgageViewModel>()
    override val viewModel: MortgageViewModel
        get() = viewModelLazy.value

    override val progressBar by lazy {
        findViewById<ScrollableAndRefreshableLayout>(R.id.root_layout).progressBar
    }
    override val swipeRefreshLayout by lazy {
        findViewById<ScrollableAndRefreshableLayout>(R.id.root_layout).swipeRefreshLayout
    }

    private val partListHandler by lazy {
        MortgagePartListUIHandler(
            findViewById(R.id.parts_rv),
            viewModel.productParts
        )
    }
    private val applicantsHandler by lazy {
        CustomerListUIHandler(
            findViewById(R.id.applicants_rv),
            viewModel.applicants
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both handlers are built lazily on this access, so parts_rv and applicants_rv must
        // already exist in the content view when this runs.
        partListHandler.observe(this)
        applicantsHandler.observe(this)
    }

    override fun setContentView() {
        // The binding receives the view model and this activity as lifecycle owner, so LiveData
        // read by the layout's expressions keeps the views updated.
        val binding = DataBindingUtil.setContentView<ActivityMortgageBinding>(this,R.layout.activity_mortgage)
        binding.mortgageViewModel = viewModel
        binding.lifecycleOwner = this

    }

    override fun subscribe() {
        super.subscribe()
        // The address card is only shown once the mortgage has a collateral address
        viewModel.mortgageMixin.observe(this) {
            // A null mixin, mortgage or address skips the call, and nothing here hides the card
            // again, so it stays visible once the first address has arrived.
            it?.mortgage?.collateralAddress?.run {
                showAddressCard(this)
            }
        }
    }

    private fun showAddressCard(address: Address) {
        findViewById<AddressCard>(R.id.address_card).run {
            visibility = View.VISIBLE
            this.address = address
        }
    }
}
