/*
 * Lists a dossier's product types in the shared swipe-refresh layout with a progress bar and a
 * recycler view. onActivityCreated builds the paged-list handler from the view model's data and a
 * ProductTypeAdapter, then sets up the refresh listener. It then calls subscribe, which starts the
 * progress bar, the list and network-error observers, all tied to the view's lifecycle.
 */
package galredex.galredex.dossier.product

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import galredex.adapters.product.ProductTypeAdapter
import galredex.api.NetworkState
import galredex.databinding.viewmodels.dossier.ProductListingViewModel
import galredex.db.mixins.product.ProductTypeMixin
import galredex.galredex.R
import galredex.galredex.dossier.DossierDataFragment
import galredex.lib.interfaces.NetworkErrorUIHandler
import galredex.lib.interfaces.ProgressBarOwner
import galredex.lib.uihandlers.list.LivePagedListUIHandler

/**
 * The products tab of a dossier: its products grouped under their product types. A product opens
 * the screen of its kind.
 */
class ProductsFragment : DossierDataFragment(), ProgressBarOwner, NetworkErrorUIHandler {
    private val viewModel: ProductListingViewModel by viewModels()
    /**
     * Created in onActivityCreated just before subscribe observes it. Any read before that throws.
     */
    private lateinit var productTypesHandler: LivePagedListUIHandler<ProductTypeMixin>

    /**
     * The view is looked up on every read, so this works only while the fragment has a view.
     */
    override val progressBar: ProgressBar
        get() = requireView().findViewById(R.id.progress_bar)

    override val swipeRefreshLayout: SwipeRefreshLayout
        get() = requireView().findViewById(R.id.swipe_refresh_layout)

    /**
     * The lazy delegate defers the view model lookup until first use.
     */
    override val networkState: LiveData<NetworkState> by lazy { viewModel.networkState }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.swipe_refresh_layout_with_progressbar_and_recycler_view, container, false
        )
    }

    override fun getName(context: Context): String = context.getString(R.string.products)

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // A new handler is built each time onActivityCreated runs, so it always holds the current
        // view's recycler view.
        productTypesHandler = LivePagedListUIHandler(recyclerView, viewModel.data, ProductTypeAdapter())
        swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        subscribe()
    }

    override fun subscribe() {
        // The super<ProgressBarOwner> qualifier picks ProgressBarOwner's own subscribe from among
        // the inherited ones.
        super<ProgressBarOwner>.subscribe()
        productTypesHandler.observe(viewLifecycleOwner)
        viewModel.networkState.observe(viewLifecycleOwner, this)
    }
}
