/*
 * Shows a paged, pull-to-refresh list of document parts as one page of a dossier screen. The
 * layout supplies a swipe refresh layout, a progress bar and a recycler view. Once the activity is
 * created, a LivePagedListUIHandler binds the recycler view to the view model's paged document
 * parts, and swiping triggers the view model's refresh. The view model's network state feeds the
 * progress bar and network error handling through the overridden properties and the observers
 * started in subscribe.
 */
package galredex.galredex.dossier.documentpart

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
import galredex.adapters.DocumentPartAdapter
import galredex.api.NetworkState
import galredex.databinding.viewmodels.dossier.documentpart.DocumentPartListingViewModel
import galredex.db.mixins.DocumentPartMixin
import galredex.galredex.R
import galredex.galredex.dossier.DossierDataFragment
import galredex.lib.interfaces.NetworkErrorUIHandler
import galredex.lib.interfaces.ProgressBarOwner
import galredex.lib.uihandlers.list.LivePagedListUIHandler

class DocumentPartListingFragment(): DossierDataFragment(), ProgressBarOwner, NetworkErrorUIHandler {
    private val viewModel: DocumentPartListingViewModel by viewModels()
    private lateinit var documentPartsHandler: LivePagedListUIHandler<DocumentPartMixin>

    /**
     * Looked up again on every read through requireView, so this must only be read while the
     * fragment's view exists.
     */
    override val progressBar: ProgressBar
        get() = requireView().findViewById(R.id.progress_bar)

    override val swipeRefreshLayout: SwipeRefreshLayout
        get() = requireView().findViewById(R.id.swipe_refresh_layout)

    /**
     * Lazy, so the first read fixes which LiveData instance is returned afterwards.
     */
    override val networkState: LiveData<NetworkState> by lazy { viewModel.networkState }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.swipe_refresh_layout_with_progressbar_and_recycler_view, container, false
        )
    }

    override fun getName(context: Context): String = context.getString(R.string.document_parts)

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Built here rather than at declaration because it needs the inflated recycler view;
        // calling subscribe before this point would throw, since the property is lateinit.
        documentPartsHandler = LivePagedListUIHandler(
            recyclerView, viewModel.documentParts, DocumentPartAdapter()
        )
        swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        subscribe()
    }

    override fun subscribe() {
        // Only the ProgressBarOwner implementation of subscribe is called here.
        super<ProgressBarOwner>.subscribe()
        documentPartsHandler.observe(this)
        // Tied to the view lifecycle, so this observation stops when the view is destroyed; the
        // fragment itself is the observer.
        viewModel.networkState.observe(viewLifecycleOwner, this)
    }
}
