package galredex.galredex.dossier.product

import android.os.Bundle
import androidx.lifecycle.LiveData
import galredex.api.NetworkState
import galredex.databinding.viewmodels.dossier.product.ProductSubclassViewModel
import galredex.lib.interfaces.NetworkErrorUIHandler
import galredex.lib.interfaces.ProgressBarOwner

/**
 * Base of the screens of a product kind with its own detail. The subclass sets its layout, whose
 * ScrollableAndRefreshableLayout gives progressBar and swipeRefreshLayout; pulling refetches the
 * detail, and a failed fetch shows an error.
 */
abstract class ProductSubclassActivity<LocalType, RemoteType> : ProductActivity(), ProgressBarOwner,
    NetworkErrorUIHandler {

    abstract override val viewModel: ProductSubclassViewModel<LocalType, RemoteType>

    override val networkState: LiveData<NetworkState>
        get() = viewModel.networkState

    abstract override fun setContentView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        swipeRefreshLayout?.setOnRefreshListener { viewModel.refresh() }
        subscribe()
    }

    override fun subscribe() {
        super.subscribe()
        networkState.observe(this, this)
    }
}
